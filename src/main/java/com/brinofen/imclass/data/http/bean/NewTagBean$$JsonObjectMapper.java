/*
 * Reads and writes NewTagBean as JSON with Jackson streaming for LoganSquare. parse walks one
 * object and hands each key to parseField, which fills the four tracked fields through the bean's
 * setters and drops unknown keys. serialize writes those fields back through the getters.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class NewTagBean$$JsonObjectMapper extends JsonMapper<NewTagBean> {
  @Override
  public NewTagBean parse(JsonParser jsonParser) throws IOException {
    NewTagBean instance = new NewTagBean();
    // A parser that has not been advanced has no current token, so one step is taken to reach the
    // opening brace. Any value other than an object is skipped whole and gives null.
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
      // Skips the body of any object or array value that parseField did not read, so the next
      // nextToken lands on a key. A scalar value is left as it is.
      jsonParser.skipChildren();
    }
    // Runs only after every field is read, because it builds key from the type and the id.
    instance.onParseComplete();
    return instance;
  }

  @Override
  public void parseField(NewTagBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("lastTrackTime".equals(fieldName)) {
      instance.setLastTrackTime(jsonParser.getValueAsLong());
    } else if ("trackBizId".equals(fieldName)) {
      instance.setTrackBizId(jsonParser.getValueAsString(null));
    } else if ("trackBizType".equals(fieldName)) {
      instance.setTrackBizType(jsonParser.getValueAsString(null));
    } else if ("trackExpireTime".equals(fieldName)) {
      instance.setTrackExpireTime(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(NewTagBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
      // The two longs are always written, as 0 when never set. The strings are left out when null,
      // and key is never written.
      jsonGenerator.writeNumberField("lastTrackTime", object.getLastTrackTime());
      
      if (object.getTrackBizId() != null) {
      jsonGenerator.writeStringField("trackBizId", object.getTrackBizId());
      }
      if (object.getTrackBizType() != null) {
      jsonGenerator.writeStringField("trackBizType", object.getTrackBizType());
      }
      jsonGenerator.writeNumberField("trackExpireTime", object.getTrackExpireTime());

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
