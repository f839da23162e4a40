package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the auditoriumLevelTwo object. Only auditoriumFollowName and introductName are read; other
 * keys are ignored.
 */
public final class AppTextConfigBean$CourseListText$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.CourseListText> {
  @Override
  public AppTextConfigBean.CourseListText parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.CourseListText instance = new AppTextConfigBean.CourseListText();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(AppTextConfigBean.CourseListText instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("auditoriumFollowName".equals(fieldName)) {
      // A JSON null, object or array leaves the field null; numbers and booleans are kept as text.
      instance.auditoriumFollowName = jsonParser.getValueAsString(null);
    }
    else if ("introductName".equals(fieldName)) {
      instance.introductName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppTextConfigBean.CourseListText object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are omitted, so a bean with both fields null serializes with no keys.
    if (object.auditoriumFollowName != null) {
      jsonGenerator.writeStringField("auditoriumFollowName", object.auditoriumFollowName);
    }
    if (object.introductName != null) {
      jsonGenerator.writeStringField("introductName", object.introductName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
