/*
 * Maps the employLevelTwo section, a JSON object with two string keys, to an EmployListText and
 * back.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$EmployListText$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.EmployListText> {
  /**
   * Returns null for a non-object value; for an object, it fills the fields of whichever known
   * keys appear and ignores the rest.
   */
  @Override
  public AppTextConfigBean.EmployListText parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.EmployListText instance = new AppTextConfigBean.EmployListText();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // skipChildren here steps past a whole array, so the outer parser is left at the end of the
    // rejected value.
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

  /**
   * CourseListText also uses the key introductName, but each section is parsed by its own mapper,
   * so the two never mix.
   */
  @Override
  public void parseField(AppTextConfigBean.EmployListText instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("introductName".equals(fieldName)) {
      instance.introductName = jsonParser.getValueAsString(null);
    }
    else if ("reviewFollowName".equals(fieldName)) {
      instance.reviewFollowName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppTextConfigBean.EmployListText object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field writes no key at all.
    if (object.introductName != null) {
      jsonGenerator.writeStringField("introductName", object.introductName);
    }
    if (object.reviewFollowName != null) {
      jsonGenerator.writeStringField("reviewFollowName", object.reviewFollowName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
