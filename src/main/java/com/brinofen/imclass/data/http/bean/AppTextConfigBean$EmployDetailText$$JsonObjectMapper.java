/*
 * Converts the employLevelThree value to and from an EmployDetailText with fourteen string fields.
 * parse checks that the value is an object and loops over its keys, and parseField copies each
 * recognised key into the field of the same name. serialize writes the non-null fields back in
 * alphabetical key order. Every field is a plain string, so the two time-format fields are carried
 * as text and never applied here.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$EmployDetailText$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.EmployDetailText> {
  /**
   * Gives back null instead of an instance when the value is not a JSON object, and the outer
   * mapper stores that null in employDetailText.
   */
  @Override
  public AppTextConfigBean.EmployDetailText parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.EmployDetailText instance = new AppTextConfigBean.EmployDetailText();
    // Advancing only when no token has been read lets the method work both as an entry point and
    // when it is called on a value the parser is already on.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Ends when the section's closing brace is read, leaving the parser there for the outer loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing after a string value; it only matters for an ignored key whose value is an
      // object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Tests keys in alphabetical order; a key that matches none of the fourteen is dropped.
   */
  @Override
  public void parseField(AppTextConfigBean.EmployDetailText instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("employIntroName".equals(fieldName)) {
      instance.employIntroName = jsonParser.getValueAsString(null);
    }
    else if ("followName".equals(fieldName)) {
      instance.followName = jsonParser.getValueAsString(null);
    }
    else if ("oftenReviewName".equals(fieldName)) {
      instance.oftenReviewName = jsonParser.getValueAsString(null);
    }
    else if ("requireInfoName".equals(fieldName)) {
      instance.requireInfoName = jsonParser.getValueAsString(null);
    }
    else if ("reviewFollowName".equals(fieldName)) {
      instance.reviewFollowName = jsonParser.getValueAsString(null);
    }
    else if ("signEndTimeFormat".equals(fieldName)) {
      // Kept as the raw pattern text; this mapper does not check or apply it.
      instance.signEndTimeFormat = jsonParser.getValueAsString(null);
    }
    else if ("signEndTimeName".equals(fieldName)) {
      instance.signEndTimeName = jsonParser.getValueAsString(null);
    }
    else if ("signUpAlreadyName".equals(fieldName)) {
      instance.signUpAlreadyName = jsonParser.getValueAsString(null);
    }
    else if ("signUpEndName".equals(fieldName)) {
      instance.signUpEndName = jsonParser.getValueAsString(null);
    }
    else if ("signUpNoCertName".equals(fieldName)) {
      instance.signUpNoCertName = jsonParser.getValueAsString(null);
    }
    else if ("signUpNoneName".equals(fieldName)) {
      instance.signUpNoneName = jsonParser.getValueAsString(null);
    }
    else if ("startTimeFormat".equals(fieldName)) {
      instance.startTimeFormat = jsonParser.getValueAsString(null);
    }
    else if ("startTimeName".equals(fieldName)) {
      instance.startTimeName = jsonParser.getValueAsString(null);
    }
    else if ("viewArrangeName".equals(fieldName)) {
      instance.viewArrangeName = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With writeStartAndEnd false, only the key-value pairs are written, for use inside an object
   * the caller has opened.
   */
  @Override
  public void serialize(AppTextConfigBean.EmployDetailText object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.employIntroName != null) {
      jsonGenerator.writeStringField("employIntroName", object.employIntroName);
    }
    if (object.followName != null) {
      jsonGenerator.writeStringField("followName", object.followName);
    }
    if (object.oftenReviewName != null) {
      jsonGenerator.writeStringField("oftenReviewName", object.oftenReviewName);
    }
    if (object.requireInfoName != null) {
      jsonGenerator.writeStringField("requireInfoName", object.requireInfoName);
    }
    if (object.reviewFollowName != null) {
      jsonGenerator.writeStringField("reviewFollowName", object.reviewFollowName);
    }
    // A JSON null read earlier leaves the field null, so the key is absent from the output rather
    // than written as null.
    if (object.signEndTimeFormat != null) {
      jsonGenerator.writeStringField("signEndTimeFormat", object.signEndTimeFormat);
    }
    if (object.signEndTimeName != null) {
      jsonGenerator.writeStringField("signEndTimeName", object.signEndTimeName);
    }
    if (object.signUpAlreadyName != null) {
      jsonGenerator.writeStringField("signUpAlreadyName", object.signUpAlreadyName);
    }
    if (object.signUpEndName != null) {
      jsonGenerator.writeStringField("signUpEndName", object.signUpEndName);
    }
    if (object.signUpNoCertName != null) {
      jsonGenerator.writeStringField("signUpNoCertName", object.signUpNoCertName);
    }
    if (object.signUpNoneName != null) {
      jsonGenerator.writeStringField("signUpNoneName", object.signUpNoneName);
    }
    if (object.startTimeFormat != null) {
      jsonGenerator.writeStringField("startTimeFormat", object.startTimeFormat);
    }
    if (object.startTimeName != null) {
      jsonGenerator.writeStringField("startTimeName", object.startTimeName);
    }
    if (object.viewArrangeName != null) {
      jsonGenerator.writeStringField("viewArrangeName", object.viewArrangeName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
