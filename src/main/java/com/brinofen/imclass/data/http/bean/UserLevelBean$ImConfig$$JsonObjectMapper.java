/*
 * Reads and writes UserLevelBean.ImConfig as a JSON object with the keys fontSize, frontColor and
 * nickNameColor. parse checks the object start, then passes each value to parseField; it returns
 * null for non-object input. Both colors go through one shared ColorConverter, and serialize
 * always writes all three keys because every field is a primitive int.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brinofen.imclass.data.http.convert.ColorConverter;

import java.io.IOException;

public final class UserLevelBean$ImConfig$$JsonObjectMapper extends JsonMapper<UserLevelBean.ImConfig>
{
    protected static final ColorConverter colorConverter = new ColorConverter();


    public UserLevelBean.ImConfig parse(JsonParser jsonParser) throws IOException
    {
        UserLevelBean.ImConfig instance = new UserLevelBean.ImConfig();
        // Lets parse start either on a fresh parser or on an object start that UserLevelBean's
        // mapper has already reached.
        if(jsonParser.getCurrentToken() == null)
        {
            jsonParser.nextToken();
        }
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jsonParser.skipChildren();
            return null;
        }

        while(jsonParser.nextToken() != JsonToken.END_OBJECT)
        {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Moves past any object or array value under a key that matched no branch, keeping the
            // loop on field names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(UserLevelBean.ImConfig instance, String fieldName, JsonParser jsonParser)
            throws IOException
    {
        if("fontSize".equals(fieldName))
        {
            // A missing key leaves fontSize at 0, and a non-numeric value also gives 0.
            instance.fontSize = jsonParser.getValueAsInt();
        }
        else if("frontColor".equals(fieldName))
        {
            instance.frontColor = colorConverter.parse(jsonParser);
        }
        else if("nickNameColor".equals(fieldName))
        {
            instance.nickNameColor = colorConverter.parse(jsonParser);
        }
    }


    public void serialize(UserLevelBean.ImConfig object, JsonGenerator jsonGenerator,
            boolean writeStartAndEnd) throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.writeStartObject();
        }
        // No null check is needed, since fontSize is an int and is written even when 0.
        jsonGenerator.writeNumberField("fontSize", object.fontSize);
        colorConverter.serialize(object.frontColor, "frontColor", true, jsonGenerator);
        colorConverter.serialize(object.nickNameColor, "nickNameColor", true, jsonGenerator);
        if(writeStartAndEnd)
        {
            jsonGenerator.writeEndObject();
        }
    }
}
