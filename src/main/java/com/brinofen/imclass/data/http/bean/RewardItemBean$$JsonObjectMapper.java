/*
 * Reads and writes a RewardItemBean, an icon and description pair, as a JSON object. parse feeds
 * each key to parseField, which ignores every key but these two, and serialize leaves out null
 * strings.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class RewardItemBean$$JsonObjectMapper extends JsonMapper<RewardItemBean> {
  @Override
  public RewardItemBean parse(JsonParser jsonParser) throws IOException {
    RewardItemBean instance = new RewardItemBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value is skipped, the whole of an array included, and null is returned
    // instead of a bean.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop on the next key when an unknown key holds an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RewardItemBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("rewardDesc".equals(fieldName)) {
      instance.rewardDesc = jsonParser.getValueAsString(null);
    } else if ("rewardIcon".equals(fieldName)) {
      instance.rewardIcon = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(RewardItemBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
      // Keys are written in alphabetical order of name, not in the bean's declaration order.
      if (object.rewardDesc != null) {
      jsonGenerator.writeStringField("rewardDesc", object.rewardDesc);
      }
      if (object.rewardIcon != null) {
      jsonGenerator.writeStringField("rewardIcon", object.rewardIcon);
      }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
