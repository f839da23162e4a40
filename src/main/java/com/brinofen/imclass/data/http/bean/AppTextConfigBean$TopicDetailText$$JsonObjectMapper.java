/*
 * Converts the topicLevelThree value to and from a TopicDetailText of fifteen string fields. parse
 * verifies that the value is an object and walks its keys, and parseField assigns each recognised
 * key to the field of the same name. serialize writes the non-null fields back in alphabetical key
 * order. Icon, name and time-format values are all treated as opaque strings.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$TopicDetailText$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.TopicDetailText> {
  /**
   * Produces null for a non-object value; otherwise produces an instance containing only the keys
   * found, with the rest left null.
   */
  @Override
  public AppTextConfigBean.TopicDetailText parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.TopicDetailText instance = new AppTextConfigBean.TopicDetailText();
    // When this mapper is the entry point, the parser has read nothing yet, so one step brings it
    // to the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value such as JSON null, a number or an array is rejected here; for an array, skipChildren
    // first moves to its closing bracket.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops at this section's closing brace, where the outer mapper expects the parser to rest.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed only when an ignored key holds an object or array; after a string value it changes
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Key matching is exact and case-sensitive; a key that matches none of the fifteen leaves the
   * instance unchanged.
   */
  @Override
  public void parseField(AppTextConfigBean.TopicDetailText instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("followName".equals(fieldName)) {
      // A number or boolean value is stored as its text; for example, true becomes "true".
      instance.followName = jsonParser.getValueAsString(null);
    }
    else if ("oftenReviewName".equals(fieldName)) {
      instance.oftenReviewName = jsonParser.getValueAsString(null);
    }
    else if ("reviewFollowName".equals(fieldName)) {
      instance.reviewFollowName = jsonParser.getValueAsString(null);
    }
    else if ("signEndTimeFormat".equals(fieldName)) {
      instance.signEndTimeFormat = jsonParser.getValueAsString(null);
    }
    else if ("signEndTimeIcon".equals(fieldName)) {
      // The icon is stored as whatever string the JSON holds; it is not fetched or checked here.
      instance.signEndTimeIcon = jsonParser.getValueAsString(null);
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
      // The format pattern is stored as text only; parsing does not validate it.
      instance.startTimeFormat = jsonParser.getValueAsString(null);
    }
    else if ("startTimeIcon".equals(fieldName)) {
      instance.startTimeIcon = jsonParser.getValueAsString(null);
    }
    else if ("startTimeName".equals(fieldName)) {
      instance.startTimeName = jsonParser.getValueAsString(null);
    }
    else if ("topicExplainName".equals(fieldName)) {
      instance.topicExplainName = jsonParser.getValueAsString(null);
    }
    else if ("topicIntroName".equals(fieldName)) {
      instance.topicIntroName = jsonParser.getValueAsString(null);
    }
  }

  /**
   * writeStartAndEnd true wraps the fields in braces; false writes only the pairs, for an object
   * the caller has opened.
   */
  @Override
  public void serialize(AppTextConfigBean.TopicDetailText object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.followName != null) {
      jsonGenerator.writeStringField("followName", object.followName);
    }
    if (object.oftenReviewName != null) {
      jsonGenerator.writeStringField("oftenReviewName", object.oftenReviewName);
    }
    if (object.reviewFollowName != null) {
      jsonGenerator.writeStringField("reviewFollowName", object.reviewFollowName);
    }
    if (object.signEndTimeFormat != null) {
      jsonGenerator.writeStringField("signEndTimeFormat", object.signEndTimeFormat);
    }
    // A field left null, whether it was absent from the input or JSON null there, produces no key
    // in the output.
    if (object.signEndTimeIcon != null) {
      jsonGenerator.writeStringField("signEndTimeIcon", object.signEndTimeIcon);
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
    if (object.startTimeIcon != null) {
      jsonGenerator.writeStringField("startTimeIcon", object.startTimeIcon);
    }
    if (object.startTimeName != null) {
      jsonGenerator.writeStringField("startTimeName", object.startTimeName);
    }
    if (object.topicExplainName != null) {
      jsonGenerator.writeStringField("topicExplainName", object.topicExplainName);
    }
    if (object.topicIntroName != null) {
      jsonGenerator.writeStringField("topicIntroName", object.topicIntroName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
