/*
 * Maps the room record to and from JSON: three long fields and two string fields. On write the
 * numbers always appear, zero included, while null strings are left out. So the set of keys in the
 * output changes only with the two strings. Unknown keys are ignored on read.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ImclassRoomInfo$$JsonObjectMapper extends JsonMapper<ImclassRoomInfo> {

  @Override
  public ImclassRoomInfo parse(JsonParser parser) throws IOException {
    ImclassRoomInfo instance = new ImclassRoomInfo();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ImclassRoomInfo instance, String fieldName, JsonParser parser) throws IOException {
    if ("createUser".equals(fieldName)) {
      // getValueAsLong converts numeric strings and gives 0 for null, nested or unparsable values.
      // A malformed createUser therefore reads as 0 instead of failing.
      instance.createUser = parser.getValueAsLong();
    } else if ("maxMember".equals(fieldName)) {
      instance.maxMember = parser.getValueAsLong();
    } else if ("roomId".equals(fieldName)) {
      instance.roomId = parser.getValueAsString((String) null);
    } else if ("roomNumber".equals(fieldName)) {
      instance.roomNumber = parser.getValueAsString((String) null);
    } else if ("roomSid".equals(fieldName)) {
      instance.roomSid = parser.getValueAsLong();
    }
  }

  @Override
  public void serialize(ImclassRoomInfo object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    
    // Primitive fields have no null state, so a key that was absent on read and a real 0 are both
    // written here as 0.
    generator.writeNumberField("createUser", object.createUser);
    generator.writeNumberField("maxMember", object.maxMember);
    if (object.roomId != null) {
      generator.writeStringField("roomId", object.roomId);
    }
    if (object.roomNumber != null) {
      generator.writeStringField("roomNumber", object.roomNumber);
    }
    generator.writeNumberField("roomSid", object.roomSid);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
