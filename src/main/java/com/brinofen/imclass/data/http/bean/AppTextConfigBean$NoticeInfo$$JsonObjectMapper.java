/*
 * Turns the noticeInfo value into a NoticeInfo with three string fields and writes it back. It
 * follows the same object check, key loop and null-skipping output as the other sections.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$NoticeInfo$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.NoticeInfo> {
  /**
   * Returns null for JSON null or any other non-object value, and that null then replaces the
   * bean's default noticeInfo.
   */
  @Override
  public AppTextConfigBean.NoticeInfo parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.NoticeInfo instance = new AppTextConfigBean.NoticeInfo();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Recognises three keys; the noticeIcon value is stored as plain text like the others.
   */
  @Override
  public void parseField(AppTextConfigBean.NoticeInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("emptyNoticeTip".equals(fieldName)) {
      instance.emptyNoticeTip = jsonParser.getValueAsString(null);
    }
    else if ("noticeIcon".equals(fieldName)) {
      instance.noticeIcon = jsonParser.getValueAsString(null);
    }
    else if ("noticeTitle".equals(fieldName)) {
      instance.noticeTitle = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Output order is emptyNoticeTip, noticeIcon, noticeTitle, which follows alphabetical key order
   * rather than field declaration order.
   */
  @Override
  public void serialize(AppTextConfigBean.NoticeInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Absent and null fields produce no key, so a section with all three fields null is written as
    // {} when writeStartAndEnd is true.
    if (object.emptyNoticeTip != null) {
      jsonGenerator.writeStringField("emptyNoticeTip", object.emptyNoticeTip);
    }
    if (object.noticeIcon != null) {
      jsonGenerator.writeStringField("noticeIcon", object.noticeIcon);
    }
    if (object.noticeTitle != null) {
      jsonGenerator.writeStringField("noticeTitle", object.noticeTitle);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
