/*
 * Reads the topicLevelTwo value into a TopicListText of seven string fields and writes it back.
 * parse checks for an object and feeds keys to parseField, and serialize writes only the non-null
 * fields.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$TopicListText$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.TopicListText> {
  /**
   * Returns null rather than an empty instance when the value is not an object, so the outer
   * mapper stores null in topicListText.
   */
  @Override
  public AppTextConfigBean.TopicListText parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.TopicListText instance = new AppTextConfigBean.TopicListText();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an opening brace ends parsing here; an array is first skipped to its end.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over nested values under ignored keys so that the next token read is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Recognises seven keys, including signUpIngName, which TopicDetailText does not have; any other
   * key is ignored.
   */
  @Override
  public void parseField(AppTextConfigBean.TopicListText instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("followName".equals(fieldName)) {
      instance.followName = jsonParser.getValueAsString(null);
    }
    else if ("oftenReviewName".equals(fieldName)) {
      instance.oftenReviewName = jsonParser.getValueAsString(null);
    }
    else if ("signEndTimeFormat".equals(fieldName)) {
      instance.signEndTimeFormat = jsonParser.getValueAsString(null);
    }
    else if ("signEndTimeName".equals(fieldName)) {
      instance.signEndTimeName = jsonParser.getValueAsString(null);
    }
    else if ("signUpIngName".equals(fieldName)) {
      // Stored as the raw string, or as null when the JSON value is null, an object or an array.
      instance.signUpIngName = jsonParser.getValueAsString(null);
    }
    else if ("startTimeFormat".equals(fieldName)) {
      instance.startTimeFormat = jsonParser.getValueAsString(null);
    }
    else if ("startTimeName".equals(fieldName)) {
      instance.startTimeName = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Keys come out in alphabetical order, whatever order the fields are declared in within
   * TopicListText.
   */
  @Override
  public void serialize(AppTextConfigBean.TopicListText object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is skipped, so the output never holds a JSON null for this section's keys.
    if (object.followName != null) {
      jsonGenerator.writeStringField("followName", object.followName);
    }
    if (object.oftenReviewName != null) {
      jsonGenerator.writeStringField("oftenReviewName", object.oftenReviewName);
    }
    if (object.signEndTimeFormat != null) {
      jsonGenerator.writeStringField("signEndTimeFormat", object.signEndTimeFormat);
    }
    if (object.signEndTimeName != null) {
      jsonGenerator.writeStringField("signEndTimeName", object.signEndTimeName);
    }
    if (object.signUpIngName != null) {
      jsonGenerator.writeStringField("signUpIngName", object.signUpIngName);
    }
    if (object.startTimeFormat != null) {
      jsonGenerator.writeStringField("startTimeFormat", object.startTimeFormat);
    }
    if (object.startTimeName != null) {
      jsonGenerator.writeStringField("startTimeName", object.startTimeName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
