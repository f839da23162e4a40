/*
 * Reads and writes LevelInfoBean as a JSON object whose one known key, lvId, fills the levelId
 * field. Every other key is skipped.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class LevelInfoBean$$JsonObjectMapper extends JsonMapper<LevelInfoBean> {

  @Override
  public LevelInfoBean parse(JsonParser parser) throws IOException {
    LevelInfoBean instance = new LevelInfoBean();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LevelInfoBean instance, String fieldName, JsonParser parser) throws IOException {
    // The JSON key is lvId while the Java field is levelId. parse and serialize both use lvId, so
    // a change to the key must be made in both places.
    if ("lvId".equals(fieldName)) {
      instance.levelId = parser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LevelInfoBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    
    // Always written, so a bean that was never filled from JSON writes lvId as 0.
    generator.writeNumberField("lvId", object.levelId);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
