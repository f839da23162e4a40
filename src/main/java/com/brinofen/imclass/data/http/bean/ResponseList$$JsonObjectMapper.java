package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;

import java.io.IOException;

/**
 * Mapper for ResponseList<T>. A data array is read with the mapper for T; every other field is
 * read, and all are written, through the Response<Object> mapper.
 */
public final class ResponseList$$JsonObjectMapper<T> extends JsonMapper<ResponseList<T>> {
  private final JsonMapper<T> dataMapper;
  private JsonMapper<Response<Object>> parentObjectMapper;

  public ResponseList$$JsonObjectMapper(ParameterizedType rawType, ParameterizedType parameterizedType, SimpleArrayMap<ParameterizedType, JsonMapper> objectMappersForParameterizedTypes) {
    // Registers itself before resolving T so a self-referencing type reuses this mapper.
    objectMappersForParameterizedTypes.put(rawType, this);
    dataMapper = LoganSquare.mapperFor(parameterizedType, objectMappersForParameterizedTypes);
      // Payload is handled as for Response<Object>.
      parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<Response<Object>>() {});
  }

  @Override
  public ResponseList<T> parse(JsonParser jsonParser) throws IOException {
    ResponseList<T> instance = new ResponseList<T>();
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
  public void parseField(ResponseList<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A data array is read into list with the mapper for T, and data holds the same list. Every
    // other key is handled as for Response<Object>.
    if ("data".equals(fieldName) && jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      instance.setList(dataMapper.parseList(jsonParser));
      instance.setData(instance.getList());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseList<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    // False keeps the braces here. The parent calls getData, so list is what gets written under
    // data.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
