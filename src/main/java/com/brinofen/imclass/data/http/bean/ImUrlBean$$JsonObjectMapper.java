package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

/**
 * Handles only the imUrl key; every other key in the object is ignored.
 */
public final class ImUrlBean$$JsonObjectMapper extends JsonMapper<ImUrlBean> {

  @Override
  public ImUrlBean parse(g parser) throws IOException {
    ImUrlBean instance = new ImUrlBean();
    if (parser.c() == null) {
      parser.a();
    }
    // Input that is not an object gives null instead of an empty bean.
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
  public void parseField(ImUrlBean instance, String fieldName, g parser) throws IOException {
    if ("imUrl".equals(fieldName)) {
      instance.imUrl = parser.a((String) null);
    }
  }

  @Override
  public void serialize(ImUrlBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    
    // A null imUrl is left out of the output.
    if (object.imUrl != null) {
      generator.a("imUrl", object.imUrl);
    }
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
