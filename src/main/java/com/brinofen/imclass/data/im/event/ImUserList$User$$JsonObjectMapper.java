/*
 * Reads and writes ImUserList.User as a JSON object keyed HeadUrl, Sort and UserId. parse returns
 * null unless it is handed an object. It passes each key with its value to parseField, then skips
 * any nested object or array so the loop stays on this object's own keys. serialize omits a null
 * headUrl but always writes both ints.
 */
package com.brinofen.imclass.data.im.event;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImUserList$User$$JsonObjectMapper extends JsonMapper<ImUserList.User> {
  @Override
  public ImUserList.User parse(JsonParser jsonParser) throws IOException {
    ImUserList.User instance = new ImUserList.User();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ImUserList.User instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("HeadUrl".equals(fieldName)) {
      // A JSON null or a nested object gives null here instead of throwing.
      instance.headUrl = jsonParser.getValueAsString((String) null);
    } else if ("Sort".equals(fieldName)) {
      // Missing or non-numeric values leave or set 0, so a user without a Sort key sorts as 0.
      instance.sort = jsonParser.getValueAsInt();
    } else if ("UserId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ImUserList.User object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.headUrl != null) {
      jsonGenerator.writeStringField("HeadUrl", object.headUrl);
    }
    jsonGenerator.writeNumberField("Sort", object.sort);
    jsonGenerator.writeNumberField("UserId", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
