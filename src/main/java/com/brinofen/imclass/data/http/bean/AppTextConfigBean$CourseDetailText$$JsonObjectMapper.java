/*
 * Turns the auditoriumLevelThree value into a CourseDetailText and back. parse confirms the value
 * is an object, then loops over its keys, and parseField copies each of the seven recognised
 * strings into its field. serialize emits those same keys for the fields that hold text.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$CourseDetailText$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.CourseDetailText> {
  /**
   * Leaves the parser on the section's closing brace, which the outer mapper relies on before it
   * reads its next key.
   */
  @Override
  public AppTextConfigBean.CourseDetailText parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.CourseDetailText instance = new AppTextConfigBean.CourseDetailText();
    // Only a parser that has not yet read any token is advanced here.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, a string or an array all yield null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys that carry objects or arrays are skipped whole, so their contents are never
      // mistaken for fields of this section.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * A key seen twice overwrites the first value, since each match is a plain assignment.
   */
  @Override
  public void parseField(AppTextConfigBean.CourseDetailText instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("courseIntroName".equals(fieldName)) {
      // A JSON null value stores null, the same result as an absent key.
      instance.courseIntroName = jsonParser.getValueAsString(null);
    }
    else if ("followName".equals(fieldName)) {
      instance.followName = jsonParser.getValueAsString(null);
    }
    else if ("lectureSignUpName".equals(fieldName)) {
      instance.lectureSignUpName = jsonParser.getValueAsString(null);
    }
    else if ("lecturerIntroName".equals(fieldName)) {
      instance.lecturerIntroName = jsonParser.getValueAsString(null);
    }
    else if ("oftenReviewName".equals(fieldName)) {
      instance.oftenReviewName = jsonParser.getValueAsString(null);
    }
    else if ("reviewFollowName".equals(fieldName)) {
      instance.reviewFollowName = jsonParser.getValueAsString(null);
    }
    else if ("reviewLecturerName".equals(fieldName)) {
      instance.reviewLecturerName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppTextConfigBean.CourseDetailText object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Fields that are still null are skipped, so an empty instance serialises as {}.
    if (object.courseIntroName != null) {
      jsonGenerator.writeStringField("courseIntroName", object.courseIntroName);
    }
    if (object.followName != null) {
      jsonGenerator.writeStringField("followName", object.followName);
    }
    if (object.lectureSignUpName != null) {
      jsonGenerator.writeStringField("lectureSignUpName", object.lectureSignUpName);
    }
    if (object.lecturerIntroName != null) {
      jsonGenerator.writeStringField("lecturerIntroName", object.lecturerIntroName);
    }
    if (object.oftenReviewName != null) {
      jsonGenerator.writeStringField("oftenReviewName", object.oftenReviewName);
    }
    if (object.reviewFollowName != null) {
      jsonGenerator.writeStringField("reviewFollowName", object.reviewFollowName);
    }
    if (object.reviewLecturerName != null) {
      jsonGenerator.writeStringField("reviewLecturerName", object.reviewLecturerName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
