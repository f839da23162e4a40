/*
 * Converts CourseBean to and from JSON for LoganSquare. parse steps through the top-level object,
 * parseField copies the three string fields, room goes to the Room mapper, and unknown keys are
 * skipped. serialize writes only non-null fields, so a bean with nothing set becomes {}.
 */
package com.brinofen.imclass.data.http.imclass;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

public final class CourseBean$$JsonObjectMapper extends JsonMapper<CourseBean> {
  /**
   * The same Room mapper is used to read and to write the nested room.
   */
  private static final JsonMapper<CourseBean.Room> roomMapper = LoganSquare.mapperFor(CourseBean.Room.class);

  @Override
  public CourseBean parse(JsonParser parser) throws IOException {
    CourseBean instance = new CourseBean();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A reply body that is not an object, such as null, gives a null bean rather than an empty
    // one.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Needed after an unknown key whose value is an object or array. After room it does nothing,
      // because the Room mapper stops on the room's closing brace.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CourseBean instance, String fieldName, JsonParser parser) throws IOException {
    if ("accessToken".equals(fieldName)) {
      // A number is kept as its text, so courseId 42 becomes "42"; null, objects and arrays give
      // null.
      instance.accessToken = parser.getValueAsString((String) null);
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = parser.getValueAsString((String) null);
    } else if ("createrIdentity".equals(fieldName)) {
      instance.createrIdentity = parser.getValueAsString((String) null);
    } else if ("room".equals(fieldName)) {
      // A room that is not an object leaves this field null.
      instance.room = roomMapper.parse(parser);
    }
  }

  @Override
  public void serialize(CourseBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.accessToken != null) {
      generator.writeStringField("accessToken", object.accessToken);
    }
    if (object.courseId != null) {
      generator.writeStringField("courseId", object.courseId);
    }
    if (object.createrIdentity != null) {
      generator.writeStringField("createrIdentity", object.createrIdentity);
    }
    if (object.room != null) {
      generator.writeFieldName("room");
      // true makes the Room mapper open and close the nested object itself.
      roomMapper.serialize(object.room, generator, true);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
