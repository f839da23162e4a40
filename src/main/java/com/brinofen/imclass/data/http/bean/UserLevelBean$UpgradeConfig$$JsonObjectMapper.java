/*
 * Reads and writes UserLevelBean.UpgradeConfig, whose four fields are all strings. parse needs the
 * parser on an object start and returns null otherwise; each key's value goes to parseField, which
 * fills the matching field. serialize writes a key only when its field is not null, so an empty
 * config becomes {}. The JSON key topImg differs from the field name topImage, so renaming either
 * side must keep this mapping.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserLevelBean$UpgradeConfig$$JsonObjectMapper extends JsonMapper<UserLevelBean.UpgradeConfig>
{
    public UserLevelBean.UpgradeConfig parse(JsonParser jsonParser) throws IOException
    {
        UserLevelBean.UpgradeConfig instance = new UserLevelBean.UpgradeConfig();
        // Advances a fresh parser onto its first token; a nested call from UserLevelBean's mapper
        // is already on the object start.
        if(jsonParser.getCurrentToken() == null)
        {
            jsonParser.nextToken();
        }
        // For a JSON null or other non-object, this skips the value and returns null, so
        // upgradeBoxPerm stays null.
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
            // Steps over any object or array value under a key that matched no branch.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(UserLevelBean.UpgradeConfig instance, String fieldName, JsonParser jsonParser)
            throws IOException
    {
        // With null as the default, a JSON null or a nested object under this key gives null.
        if("buttonWords".equals(fieldName))
        {
            instance.buttonWords = jsonParser.getValueAsString((String) null);
        }
        else if("smallTitle".equals(fieldName))
        {
            instance.smallTitle = jsonParser.getValueAsString((String) null);
        }
        else if("topImg".equals(fieldName))
        {
            // The JSON name is topImg but the field is topImage; serialize writes the same short
            // key back.
            instance.topImage = jsonParser.getValueAsString((String) null);
        }
        else if("upgradeTitle".equals(fieldName))
        {
            instance.upgradeTitle = jsonParser.getValueAsString((String) null);
        }
    }


    public void serialize(UserLevelBean.UpgradeConfig object, JsonGenerator jsonGenerator,
            boolean writeStartAndEnd) throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.writeStartObject();
        }
        // Null strings are left out, so after a round trip a missing key and a JSON null both come
        // back as null.
        if(object.buttonWords != null)
        {
            jsonGenerator.writeStringField("buttonWords", object.buttonWords);
        }
        if(object.smallTitle != null)
        {
            jsonGenerator.writeStringField("smallTitle", object.smallTitle);
        }
        if(object.topImage != null)
        {
            jsonGenerator.writeStringField("topImg", object.topImage);
        }
        if(object.upgradeTitle != null)
        {
            jsonGenerator.writeStringField("upgradeTitle", object.upgradeTitle);
        }
        if(writeStartAndEnd)
        {
            jsonGenerator.writeEndObject();
        }
    }
}
