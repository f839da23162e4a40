package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class LevelInfoBean$$JsonObjectMapper extends JsonMapper<LevelInfoBean> {

  @Override
  public LevelInfoBean parse(g parser) throws IOException {
    LevelInfoBean instance = new LevelInfoBean();
    if (parser.c() == null) {
      parser.a();
    }
    if (parser.c() != j.START_OBJECT) {
      parser.b();
      return null;
    }
    while (parser.a() != j.END_OBJECT) {
      String fieldName = parser.d();
      parser.a();
      parseField(instance, fieldName, parser);
      parser.b();
    }
    return instance;
  }

  @Override
  public void parseField(LevelInfoBean instance, String fieldName, g parser) throws IOException {
    // The JSON key is lvId. Renaming the field does not change the key, and this check must stay
    // in step with the key used in serialize.
    if ("lvId".equals(fieldName)) {
      instance.levelId = parser.m();
    }
  }

  @Override
  public void serialize(LevelInfoBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    
    // Always written, so a missing level comes out as lvId 0.
    generator.a("lvId", object.levelId);
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
