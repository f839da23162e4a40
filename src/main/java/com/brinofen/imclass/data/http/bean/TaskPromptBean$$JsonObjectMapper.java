/*
 * Converts TaskPromptBean to and from JSON: two string keys plus a reward array parsed element by
 * element with the RewardItemBean mapper. There is no superclass mapper, so keys other than these
 * three are ignored on read. Fields that are null are left out on write.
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

public final class TaskPromptBean$$JsonObjectMapper extends JsonMapper<TaskPromptBean> {

  private static final JsonMapper<RewardItemBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_REWARDITEMBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(RewardItemBean.class);
  

  @Override
  public TaskPromptBean parse(JsonParser jsonParser) throws IOException {
    TaskPromptBean instance = new TaskPromptBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null after its children are skipped, so a caller gets no bean for
    // a JSON null.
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
  public void parseField(TaskPromptBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("promptIcon".equals(fieldName)) {
      instance.promptIcon = jsonParser.getValueAsString((String) null);
    } else if ("promptMsg".equals(fieldName)) {
      instance.promptMsg = jsonParser.getValueAsString((String) null);
    } else if ("rewardList".equals(fieldName)) {
      // The field becomes null for any non-array value. An empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.brinofen.imclass.data.http.bean.RewardItemBean> collection2 = new ArrayList<com.brinofen.imclass.data.http.bean.RewardItemBean>();
        // Each element is handed to the element mapper with the parser on that element's first
        // token. The loop stops at the array's closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          com.brinofen.imclass.data.http.bean.RewardItemBean object1 = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_REWARDITEMBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(object1);
        }
        instance.rewardList = collection2;
      } else {
        instance.rewardList = null;
      }
    }
  }

  @Override
  public void serialize(TaskPromptBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.promptIcon != null) {
      jsonGenerator.writeStringField("promptIcon", object.promptIcon);
    }

    if (object.promptMsg != null) {
      jsonGenerator.writeStringField("promptMsg", object.promptMsg);
    }

    List<RewardItemBean> lslist = object.rewardList;
    if (lslist != null) {
      jsonGenerator.writeFieldName("rewardList");
      jsonGenerator.writeStartArray();
      for (RewardItemBean lslistElement : lslist) {
        // Null rewards are skipped rather than written as JSON null, so the written array can be
        // shorter than the list.
        if (lslistElement != null) {
          COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_REWARDITEMBEAN__JSONOBJECTMAPPER.serialize(lslistElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
