/*
 * Maps the generic Response<T> envelope. The reader for commondata is fixed, and the data mapper
 * is chosen for T when the mapper is built. parse reads one object key by key through parseField,
 * which stores values through Response's setters. serialize always writes code and success and
 * writes the other members only when they are non-null.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;

import java.io.IOException;

public final class Response$$JsonObjectMapper<T> extends JsonMapper<Response<T>> {
  /**
   * Shared by every instance, since the commondata type does not depend on T.
   */
  private static final JsonMapper<CommonDataBean> commonDataBeanMapper = LoganSquare.mapperFor(CommonDataBean.class);
  private final JsonMapper<T> dataMapper;

  public Response$$JsonObjectMapper(ParameterizedType rawType, ParameterizedType parameterizedType, SimpleArrayMap<ParameterizedType, JsonMapper> objectMappersForParameterizedTypes) {
    // Registering this mapper under its raw type before the data mapper is resolved means a lookup
    // through the same map during that call can find this instance.
    objectMappersForParameterizedTypes.put(rawType, this);
    dataMapper = LoganSquare.mapperFor(parameterizedType, objectMappersForParameterizedTypes);
    }

  @Override
  public Response<T> parse(JsonParser jsonParser) throws IOException {
    Response<T> instance = new Response<T>();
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
  public void parseField(Response<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsInt());
    } else if ("commondata".equals(fieldName)) {
      // The JSON key is the lowercase commondata, unlike the commonData field name.
      instance.setCommonData(commonDataBeanMapper.parse(jsonParser));
    } else if ("data".equals(fieldName)) {
      instance.setData(dataMapper.parse(jsonParser));
    } else if ("md5".equals(fieldName)) {
      instance.setMd5(jsonParser.getValueAsString((String)null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jsonParser.getValueAsString((String)null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(Response<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
      // code is always written, as 0 when never set.
      jsonGenerator.writeNumberField("code", object.getCode());
      
      if (object.getCommonData() != null) {
      jsonGenerator.writeFieldName("commondata");
      commonDataBeanMapper.serialize(object.getCommonData(), jsonGenerator, true);
      }
      if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      dataMapper.serialize(object.getData(), jsonGenerator, true);
      }
      if (object.getMd5() != null) {
      jsonGenerator.writeStringField("md5", object.getMd5());
      }
      if (object.getMsg() != null) {
      jsonGenerator.writeStringField("msg", object.getMsg());
      }
      // success comes from isSuccess, which derives it from code, so a response read with success
      // true and code 3 writes false.
      jsonGenerator.writeBooleanField("success", object.isSuccess());

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
