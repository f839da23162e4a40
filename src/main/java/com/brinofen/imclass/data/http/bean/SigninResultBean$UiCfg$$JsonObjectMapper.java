package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

/**
 * There is no parent mapper, so keys other than the three below are ignored.
 */
public final class SigninResultBean$UiCfg$$JsonObjectMapper extends JsonMapper<SigninResultBean.UiCfg> {
  

  @Override
  public SigninResultBean.UiCfg parse(g jsonParser) throws IOException {
    SigninResultBean.UiCfg instance = new SigninResultBean.UiCfg();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null, so a null or mistyped "boxCfg" leaves SigninResultBean.boxCfg
    // null.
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
  public void parseField(SigninResultBean.UiCfg instance, String fieldName, g jsonParser) throws IOException {
    if ("buttonWords".equals(fieldName)) {
      instance.buttonWords = jsonParser.a((String) null);
    } else if ("smallTitle".equals(fieldName)) {
      instance.smallTitle = jsonParser.a((String) null);
    } else if ("topImg".equals(fieldName)) {
      instance.topImg = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(SigninResultBean.UiCfg object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Null strings are left out rather than written as JSON null, so an absent key and a null
    // value look the same.
    if (object.buttonWords != null) {
      jsonGenerator.a("buttonWords", object.buttonWords);
    }

    if (object.smallTitle != null) {
      jsonGenerator.a("smallTitle", object.smallTitle);
    }

    if (object.topImg != null) {
      jsonGenerator.a("topImg", object.topImg);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
