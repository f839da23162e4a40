/*
 * Parses and writes one element of the roomZanPicList array as an object with a single zanPicUrl
 * string.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$HeartUrlBean$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.HeartUrlBean> {
  /**
   * The outer mapper's loop calls this once for each array element; a non-object element, such as
   * null, returns null and becomes a null list entry.
   */
  @Override
  public AppTextConfigBean.HeartUrlBean parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.HeartUrlBean instance = new AppTextConfigBean.HeartUrlBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns without reading further, so the outer loop's next call advances past the rejected
    // element.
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
   * Only zanPicUrl is recognised; other keys inside an element are ignored.
   */
  @Override
  public void parseField(AppTextConfigBean.HeartUrlBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("zanPicUrl".equals(fieldName)) {
      instance.zanPicUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppTextConfigBean.HeartUrlBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // An element whose zanPicUrl is null is still written, as an empty object {}.
    if (object.zanPicUrl != null) {
      jsonGenerator.writeStringField("zanPicUrl", object.zanPicUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
