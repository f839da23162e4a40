/*
 * Reads and writes ImLiveState.State as a JSON object with capitalised keys: GoldCoin, PushState
 * and UserId. parse advances a fresh parser and returns null unless the value is an object. It
 * passes each key and its value to parseField, then skips any nested structure. serialize writes
 * all three ints unconditionally.
 */
package com.brinofen.imclass.data.im.event;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImLiveState$State$$JsonObjectMapper extends JsonMapper<ImLiveState.State> {
  @Override
  public ImLiveState.State parse(JsonParser jsonParser) throws IOException {
    ImLiveState.State instance = new ImLiveState.State();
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

  @Override
  public void parseField(ImLiveState.State instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("GoldCoin".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or a non-numeric string, so a real 0 and an unusable
      // value look the same.
      instance.goldCoin = jsonParser.getValueAsInt();
    } else if ("PushState".equals(fieldName)) {
      instance.pushState = jsonParser.getValueAsInt();
    } else if ("UserId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ImLiveState.State object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The flag field is never written, so after a round trip it is back at its default of 1.
    jsonGenerator.writeNumberField("GoldCoin", object.goldCoin);
    jsonGenerator.writeNumberField("PushState", object.pushState);
    jsonGenerator.writeNumberField("UserId", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
