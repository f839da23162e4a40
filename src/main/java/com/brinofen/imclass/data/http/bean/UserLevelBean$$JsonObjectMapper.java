/*
 * Converts UserLevelBean to and from JSON through LoganSquare's streaming Jackson API. parse
 * checks that the parser sits on an object start, then for each field name moves to its value and
 * hands it to parseField. parseField maps short JSON keys such as lvId and lvColor onto the bean's
 * fields, sends nested objects to the ImConfig and UpgradeConfig mappers, and reads colors through
 * ColorConverter. serialize writes the same keys back, leaving out null references but always
 * writing lvId and lvColor.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brinofen.imclass.data.http.convert.ColorConverter;

import java.io.IOException;

public final class UserLevelBean$$JsonObjectMapper extends JsonMapper<UserLevelBean>
{
    /**
     * Shared by parseField and serialize so both sides turn the int levelColor to and from its
     * JSON form in the same way.
     */
    protected static final ColorConverter colorConverter = new ColorConverter();
    private static final JsonMapper<UserLevelBean.UpgradeConfig> upgradeConfigMapper = LoganSquare.mapperFor(UserLevelBean.UpgradeConfig.class);
    private static final JsonMapper<UserLevelBean.ImConfig> imConfigMapper = LoganSquare.mapperFor(UserLevelBean.ImConfig.class);


    public UserLevelBean parse(JsonParser jsonParser) throws IOException
    {
        UserLevelBean instance = new UserLevelBean();
        // A fresh parser has no current token yet, so it advances once; an outer mapper calling in
        // already sits on the object start and skips this step.
        if(jsonParser.getCurrentToken() == null)
        {
            jsonParser.nextToken();
        }
        // A JSON null, scalar or array yields null instead of a bean; skipChildren steps past an
        // array so the caller's position stays consistent.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jsonParser.skipChildren();
            return null;
        }

        while(jsonParser.nextToken() != JsonToken.END_OBJECT)
        {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the FIELD_NAME token onto the value, so parseField and the nested mappers
            // start on the value itself.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Steps past any object or array value under a key that parseField ignored, so the
            // next nextToken lands on a field name; after a scalar or a nested parse ending on
            // END_OBJECT it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(UserLevelBean instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        // Keys that match no branch leave the field at its default: null for references, 0 for
        // ints.
        if("imBackgroundPerm".equals(fieldName))
        {
            instance.imBackgroundPerm = imConfigMapper.parse(jsonParser);
        }
        else if("lvColor".equals(fieldName))
        {
            instance.levelColor = colorConverter.parse(jsonParser);
        }
        else if("lvIcon6422".equals(fieldName))
        {
            // Passing null as the default makes a JSON null or a nested structure give null rather
            // than text.
            instance.levelIcon6422 = jsonParser.getValueAsString((String) null);
        }
        else if("lvIcon9732".equals(fieldName))
        {
            instance.levelIcon9732 = jsonParser.getValueAsString((String) null);
        }
        else if("lvId".equals(fieldName))
        {
            // getValueAsInt also parses numeric strings, so "lvId": "7" gives 7, while null or
            // "abc" gives 0.
            instance.levelId = jsonParser.getValueAsInt();
        }
        else if("lvName".equals(fieldName))
        {
            instance.levelName = jsonParser.getValueAsString((String) null);
        }
        else if("upgradeBoxPerm".equals(fieldName))
        {
            instance.upgradeBoxPerm = upgradeConfigMapper.parse(jsonParser);
        }
    }


    public void serialize(UserLevelBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.writeStartObject();
        }
        if(object.imBackgroundPerm != null)
        {
            jsonGenerator.writeFieldName("imBackgroundPerm");
            imConfigMapper.serialize(object.imBackgroundPerm, jsonGenerator, true);
        }
        // The true flag tells the converter to write the "lvColor" name itself before the value.
        colorConverter.serialize(object.levelColor, "lvColor", true, jsonGenerator);
        if(object.levelIcon6422 != null)
        {
            jsonGenerator.writeStringField("lvIcon6422", object.levelIcon6422);
        }
        if(object.levelIcon9732 != null)
        {
            jsonGenerator.writeStringField("lvIcon9732", object.levelIcon9732);
        }
        // As a primitive it is always written, so a bean with no level still writes "lvId": 0.
        jsonGenerator.writeNumberField("lvId", object.levelId);
        if(object.levelName != null)
        {
            jsonGenerator.writeStringField("lvName", object.levelName);
        }
        if(object.upgradeBoxPerm != null)
        {
            jsonGenerator.writeFieldName("upgradeBoxPerm");
            upgradeConfigMapper.serialize(object.upgradeBoxPerm, jsonGenerator, true);
        }
        if(writeStartAndEnd)
        {
            jsonGenerator.writeEndObject();
        }
    }
}
