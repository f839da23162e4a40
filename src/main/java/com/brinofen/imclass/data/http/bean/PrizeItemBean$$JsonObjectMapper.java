/*
 * Maps a PrizeItemBean to and from a flat JSON object of five strings. parse advances to the
 * opening brace, then loops key by key through parseField until the closing brace. serialize
 * writes each string only when it is set.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class PrizeItemBean$$JsonObjectMapper extends JsonMapper<PrizeItemBean> {
  @Override
  public PrizeItemBean parse(JsonParser jsonParser) throws IOException {
    PrizeItemBean instance = new PrizeItemBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as null or an array, is skipped and no bean is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys whose values are objects or arrays are skipped here, which keeps the parser
      // in step.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PrizeItemBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each value is read as text, so a numeric prizeValue like 5 is stored as "5". Missing keys
    // stay null.
    if ("prizeIcon".equals(fieldName)) {
      instance.prizeIcon = jsonParser.getValueAsString(null);
    } else if ("prizeId".equals(fieldName)) {
      instance.prizeId = jsonParser.getValueAsString(null);
    } else if ("prizeType".equals(fieldName)) {
      instance.prizeType = jsonParser.getValueAsString(null);
    } else if ("prizeValue".equals(fieldName)) {
      instance.prizeValue = jsonParser.getValueAsString(null);
    } else if ("prizeWords".equals(fieldName)) {
      instance.prizeWords = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(PrizeItemBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
      // Null fields are left out, so an empty bean serializes to {} when writeStartAndEnd is true.
      if (object.prizeIcon != null) {
      jsonGenerator.writeStringField("prizeIcon", object.prizeIcon);
      }
      if (object.prizeId != null) {
      jsonGenerator.writeStringField("prizeId", object.prizeId);
      }
      if (object.prizeType != null) {
      jsonGenerator.writeStringField("prizeType", object.prizeType);
      }
      if (object.prizeValue != null) {
      jsonGenerator.writeStringField("prizeValue", object.prizeValue);
      }
      if (object.prizeWords != null) {
      jsonGenerator.writeStringField("prizeWords", object.prizeWords);
      }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
