package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;
import com.brinofen.imclass.data.http.convert.BooleanConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no parent mapper, so keys not listed in parseField are ignored.
 */
public final class UserInfoBean$$JsonObjectMapper extends JsonMapper<UserInfoBean> {

  protected static final BooleanConverter COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER = new BooleanConverter();
  

  @Override
  public UserInfoBean parse(g jsonParser) throws IOException {
    UserInfoBean instance = new UserInfoBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
  public void parseField(UserInfoBean instance, String fieldName, g jsonParser) throws IOException {
    if ("arrogantValue".equals(fieldName)) {
      instance.arrogantValue = jsonParser.m();
    } else if ("certIdentity".equals(fieldName)) {
      instance.certIdentity = jsonParser.a((String) null);
    } else if ("headUrl".equals(fieldName)) {
      instance.headUrl = jsonParser.a((String) null);
    } else if ("isTalent".equals(fieldName) || "talentFlag".equals(fieldName)) {
      instance.talent = COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.parse(jsonParser).booleanValue();
    } else if ("lvId".equals(fieldName)) {
      instance.level = jsonParser.m();
    } else if ("nickName".equals(fieldName)) {
      instance.nickName = jsonParser.a((String) null);
    } else if ("tags".equals(fieldName)) {
      // A value that is not an array sets tags to null. An empty array gives a zero-length array,
      // not null.
      if (jsonParser.c() == j.START_ARRAY) {
        List<String> lslist = new ArrayList<String>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Null entries are kept here but dropped by serialize, so the array can shrink on a
          // round trip.
          String object = jsonParser.a((String) null);
          lslist.add(object);
        }
        instance.tags = lslist.toArray(new String[lslist.size()]);
      } else {
        instance.tags = null;
      }
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.m();
    }
  }

  @Override
  public void serialize(UserInfoBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Int fields are always written and hold 0 when their key was absent. The same applies to
    // "lvId" and "userId" below.
    jsonGenerator.a("arrogantValue", object.arrogantValue);

    if (object.certIdentity != null) {
      jsonGenerator.a("certIdentity", object.certIdentity);
    }

    if (object.headUrl != null) {
      jsonGenerator.a("headUrl", object.headUrl);
    }

    // Always written under "isTalent", even when the value was read from "talentFlag".
    COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.serialize(object.talent, "isTalent", true, jsonGenerator);

    jsonGenerator.a("lvId", object.level);

    if (object.nickName != null) {
      jsonGenerator.a("nickName", object.nickName);
    }

    String[] lslist = object.tags;
    if (lslist != null) {
      jsonGenerator.a("tags");
      jsonGenerator.a();
      for (String lslistElement : lslist) {
        if (lslistElement != null) {
          jsonGenerator.b(lslistElement);
        }
      }
      jsonGenerator.b();
    }

    jsonGenerator.a("userId", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
