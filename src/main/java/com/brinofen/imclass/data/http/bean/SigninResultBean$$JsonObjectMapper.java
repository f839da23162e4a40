/*
 * Maps SigninResultBean to and from JSON. It handles its own two keys and hands every other key,
 * on both read and write, to the WithPicBean mapper, so the inherited fields share the same JSON
 * object. Nested box settings and prize entries go through their own looked-up mappers.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SigninResultBean$$JsonObjectMapper extends JsonMapper<SigninResultBean> {

  /**
   * Mapper for the superclass. parseField falls through to it, and serialize calls it with
   * writeStartAndEnd false so its fields are written inside this object rather than in a separate
   * one.
   */
  private static final JsonMapper<WithPicBean> parentObjectMapper = LoganSquare.mapperFor(WithPicBean.class);

  private static final JsonMapper<SigninResultBean.UiCfg> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_SIGNINRESULTBEAN_UICFG__JSONOBJECTMAPPER = LoganSquare.mapperFor(SigninResultBean.UiCfg.class);

  private static final JsonMapper<PrizeItemBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_PRIZEITEMBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(PrizeItemBean.class);
  

  @Override
  public SigninResultBean parse(JsonParser jsonParser) throws IOException {
    SigninResultBean instance = new SigninResultBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object (a JSON null, an array or a scalar) gives null, not an empty
    // bean. skipChildren consumes an array so the stream stays in step for the caller.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a key whose value parseField did not read, such as an unknown nested object, this
      // skips to its closing token. After a nested value that was fully read, the parser already
      // sits on a closing token and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SigninResultBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("boxCfg".equals(fieldName)) {
      instance.boxCfg = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_SIGNINRESULTBEAN_UICFG__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("presentPrizeList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.brinofen.imclass.data.http.bean.PrizeItemBean> collection1 = new ArrayList<com.brinofen.imclass.data.http.bean.PrizeItemBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          com.brinofen.imclass.data.http.bean.PrizeItemBean object1 = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_PRIZEITEMBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(object1);
        }
        instance.presentPrizes = collection1;
      } else {
        instance.presentPrizes = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SigninResultBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.boxCfg != null) {
      jsonGenerator.writeFieldName("boxCfg");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_SIGNINRESULTBEAN_UICFG__JSONOBJECTMAPPER.serialize(object.boxCfg, jsonGenerator, true);
    }

    List<PrizeItemBean> lslist = object.presentPrizes;
    if (lslist != null) {
      jsonGenerator.writeFieldName("presentPrizeList");
      jsonGenerator.writeStartArray();
      for (PrizeItemBean lslistElement : lslist) {
        // Null entries are dropped, so a list of [a, null, b] is written as a two-element array
        // and indexes shift on a round trip.
        if (lslistElement != null) {
          COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_PRIZEITEMBEAN__JSONOBJECTMAPPER.serialize(lslistElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // This runs after the own keys, so the inherited fields are emitted last inside the same
    // braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
