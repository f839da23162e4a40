/*
 * Maps the bookRemind section to and from a flat JSON object of four string keys. parse runs the
 * key loop, parseField fills one field for each recognised key, and serialize writes each non-null
 * field back under the same key.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$BookTips$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.BookTips> {
  /**
   * Works both on a fresh parser, which it advances onto the first token, and on one a caller has
   * already placed on the section's value.
   */
  @Override
  public AppTextConfigBean.BookTips parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.BookTips instance = new AppTextConfigBean.BookTips();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for anything but an object; the caller assigns that null over the default
    // BookTips instance.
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
   * Key matching is exact and case-sensitive; a key in any other spelling is ignored.
   */
  @Override
  public void parseField(AppTextConfigBean.BookTips instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("myBookHelpUrl".equals(fieldName)) {
      // The help link is kept as raw text; nothing here checks that it is a valid URL.
      instance.myBookHelpUrl = jsonParser.getValueAsString(null);
    }
    else if ("remindInfoForBookConfirm".equals(fieldName)) {
      instance.remindInfoForBookConfirm = jsonParser.getValueAsString(null);
    }
    else if ("remindInfoForBookUser".equals(fieldName)) {
      instance.remindInfoForBookUser = jsonParser.getValueAsString(null);
    }
    else if ("remindInfoForBookedUser".equals(fieldName)) {
      instance.remindInfoForBookedUser = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppTextConfigBean.BookTips object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in alphabetical order, the same order in which parseField tests them.
    if (object.myBookHelpUrl != null) {
      jsonGenerator.writeStringField("myBookHelpUrl", object.myBookHelpUrl);
    }
    if (object.remindInfoForBookConfirm != null) {
      jsonGenerator.writeStringField("remindInfoForBookConfirm", object.remindInfoForBookConfirm);
    }
    if (object.remindInfoForBookUser != null) {
      jsonGenerator.writeStringField("remindInfoForBookUser", object.remindInfoForBookUser);
    }
    if (object.remindInfoForBookedUser != null) {
      jsonGenerator.writeStringField("remindInfoForBookedUser", object.remindInfoForBookedUser);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
