/*
 * Reads and writes the auditoriumLevelTwo section, a JSON object with two string keys, through the
 * same parse, parseField and serialize steps that the other sections use.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$CourseListText$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.CourseListText> {
  /**
   * Returns null when the value is not an object; otherwise returns an instance holding whichever
   * of the two keys were present.
   */
  @Override
  public AppTextConfigBean.CourseListText parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.CourseListText instance = new AppTextConfigBean.CourseListText();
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
      // Keeps the loop aligned on field names when an ignored key holds a nested object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Any key other than the two below is ignored.
   */
  @Override
  public void parseField(AppTextConfigBean.CourseListText instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("auditoriumFollowName".equals(fieldName)) {
      instance.auditoriumFollowName = jsonParser.getValueAsString(null);
    }
    else if ("introductName".equals(fieldName)) {
      instance.introductName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppTextConfigBean.CourseListText object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each key is written only when its field is non-null, so after a parse and a write only the
    // keys that held scalar values remain.
    if (object.auditoriumFollowName != null) {
      jsonGenerator.writeStringField("auditoriumFollowName", object.auditoriumFollowName);
    }
    if (object.introductName != null) {
      jsonGenerator.writeStringField("introductName", object.introductName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
