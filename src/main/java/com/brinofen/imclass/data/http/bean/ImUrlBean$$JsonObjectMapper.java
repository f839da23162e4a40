/*
 * Maps ImUrlBean to and from a JSON object with a single imUrl string key, using the same loop as
 * the other mappers. It advances to the first token and returns null for anything that is not an
 * object. It then routes each field to parseField and skips whatever that call left unread.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ImUrlBean$$JsonObjectMapper extends JsonMapper<ImUrlBean> {

  @Override
  public ImUrlBean parse(JsonParser parser) throws IOException {
    ImUrlBean instance = new ImUrlBean();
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
  public void parseField(ImUrlBean instance, String fieldName, JsonParser parser) throws IOException {
    if ("imUrl".equals(fieldName)) {
      // A number is read as its text, while a null or nested value leaves imUrl null.
      instance.imUrl = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ImUrlBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    
    // Left out when null, so an empty bean writes {} and reads back with imUrl still null.
    if (object.imUrl != null) {
      generator.writeStringField("imUrl", object.imUrl);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
