/*
 * Reads and writes a PicParamBean, a name and value pair, as a JSON object. parse hands each key
 * to parseField, and serialize writes both strings, leaving out nulls.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class PicParamBean$$JsonObjectMapper extends JsonMapper<PicParamBean> {
  @Override
  public PicParamBean parse(JsonParser jsonParser) throws IOException {
    PicParamBean instance = new PicParamBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a value that is not an object, which the PicInfoBean mapper stores as a
    // null list entry.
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

  @Override
  public void parseField(PicParamBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("paramName".equals(fieldName)) {
      // getValueAsString also returns number and boolean values as text, and a JSON null gives
      // null.
      instance.paramName = jsonParser.getValueAsString(null);
    } else if ("paramValue".equals(fieldName)) {
      instance.paramValue = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(PicParamBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
      if (object.paramName != null) {
      jsonGenerator.writeStringField("paramName", object.paramName);
      }
      if (object.paramValue != null) {
      jsonGenerator.writeStringField("paramValue", object.paramValue);
      }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
