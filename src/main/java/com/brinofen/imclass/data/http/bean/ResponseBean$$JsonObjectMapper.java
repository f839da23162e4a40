/*
 * Maps ResponseBean by handing all field work to the Response<String> mapper, since ResponseBean
 * adds no fields of its own.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;

import java.io.IOException;

public final class ResponseBean$$JsonObjectMapper extends JsonMapper<ResponseBean> {
  /**
   * Resolved once per mapper instance from an anonymous ParameterizedType subclass that captures
   * Response<String>.
   */
  private JsonMapper<Response<String>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<Response<String>>() {});

  @Override
  public ResponseBean parse(JsonParser jsonParser) throws IOException {
    ResponseBean instance = new ResponseBean();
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
  public void parseField(ResponseBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key, data included, is read as for Response<String>, so data is parsed with the String
    // mapper.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ResponseBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    // false makes the parent write only the fields, inside the braces this method writes.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
