package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no parent mapper, so keys other than promptIcon, promptMsg and rewardList are ignored.
 */
public final class TaskPromptBean$$JsonObjectMapper extends JsonMapper<TaskPromptBean> {

  private static final JsonMapper<RewardItemBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_REWARDITEMBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(RewardItemBean.class);
  

  @Override
  public TaskPromptBean parse(g jsonParser) throws IOException {
    TaskPromptBean instance = new TaskPromptBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input, including JSON null, returns null rather than an empty bean.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(TaskPromptBean instance, String fieldName, g jsonParser) throws IOException {
    if ("promptIcon".equals(fieldName)) {
      instance.promptIcon = jsonParser.a((String) null);
    } else if ("promptMsg".equals(fieldName)) {
      instance.promptMsg = jsonParser.a((String) null);
    } else if ("rewardList".equals(fieldName)) {
      // Anything but an array, including null, sets rewardList to null. An empty array gives an
      // empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<com.brinofen.imclass.data.http.bean.RewardItemBean> collection2 = new ArrayList<com.brinofen.imclass.data.http.bean.RewardItemBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          // A non-object element parses to null and stays in the list, and serialize later drops
          // it.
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
  public void serialize(TaskPromptBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Null strings are omitted, so after a round trip a missing key and a null value cannot be
    // told apart.
    if (object.promptIcon != null) {
      jsonGenerator.a("promptIcon", object.promptIcon);
    }

    if (object.promptMsg != null) {
      jsonGenerator.a("promptMsg", object.promptMsg);
    }

    List<RewardItemBean> lslist = object.rewardList;
    if (lslist != null) {
      jsonGenerator.a("rewardList");
      jsonGenerator.a();
      for (RewardItemBean lslistElement : lslist) {
        if (lslistElement != null) {
          COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_REWARDITEMBEAN__JSONOBJECTMAPPER.serialize(lslistElement, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
