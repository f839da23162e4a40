/*
 * Converts UpgradeItemBean to and from JSON. The level travels under the key "lvId", and the prize
 * array is parsed and written with the PrizeItemBean mapper. Unknown keys are ignored.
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

public final class UpgradeItemBean$$JsonObjectMapper extends JsonMapper<UpgradeItemBean> {

  private static final JsonMapper<PrizeItemBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_PRIZEITEMBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(PrizeItemBean.class);
  

  @Override
  public UpgradeItemBean parse(JsonParser jsonParser) throws IOException {
    UpgradeItemBean instance = new UpgradeItemBean();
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
  public void parseField(UpgradeItemBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("lvId".equals(fieldName)) {
      // getValueAsInt returns 0 for values it cannot convert, such as a JSON null or a non-numeric
      // string. A missing key leaves the int at its default of 0 as well.
      instance.level = jsonParser.getValueAsInt();
    } else if ("presentPrizeList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.brinofen.imclass.data.http.bean.PrizeItemBean> collection2 = new ArrayList<com.brinofen.imclass.data.http.bean.PrizeItemBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          com.brinofen.imclass.data.http.bean.PrizeItemBean object1 = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_PRIZEITEMBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(object1);
        }
        instance.presentPrizes = collection2;
      } else {
        // A non-array value, including JSON null, sets presentPrizes to null.
        instance.presentPrizes = null;
      }
    }
  }

  @Override
  public void serialize(UpgradeItemBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // An int cannot be null, so "lvId" is always written, even when it is 0.
    jsonGenerator.writeNumberField("lvId", object.level);

    List<PrizeItemBean> lslist = object.presentPrizes;
    if (lslist != null) {
      jsonGenerator.writeFieldName("presentPrizeList");
      jsonGenerator.writeStartArray();
      for (PrizeItemBean lslistElement : lslist) {
        // Null prizes are skipped, so the written array holds only the non-null entries.
        if (lslistElement != null) {
          COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_PRIZEITEMBEAN__JSONOBJECTMAPPER.serialize(lslistElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
