/*
 * Converts the room object inside CourseBean. parse reads roomId and roomName as strings, skips
 * any other key, and returns null when the value is not an object. serialize writes each of the
 * two only when it is non-null.
 */
package com.brinofen.imclass.data.http.imclass;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class CourseBean$Room$$JsonObjectMapper extends JsonMapper<CourseBean.Room> {

  @Override
  public CourseBean.Room parse(JsonParser parser) throws IOException {
    CourseBean.Room instance = new CourseBean.Room();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // The loop ends on the room's own closing brace, where the parent mapper's skipChildren then
    // finds the parser and does nothing.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Without this, an unknown key holding an object would have its inner names read as room
      // fields.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CourseBean.Room instance, String fieldName, JsonParser parser) throws IOException {
    if ("roomId".equals(fieldName)) {
      instance.roomId = parser.getValueAsString((String) null);
    } else if ("roomName".equals(fieldName)) {
      instance.roomName = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(CourseBean.Room object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.roomId != null) {
      generator.writeStringField("roomId", object.roomId);
    }
    if (object.roomName != null) {
      generator.writeStringField("roomName", object.roomName);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
