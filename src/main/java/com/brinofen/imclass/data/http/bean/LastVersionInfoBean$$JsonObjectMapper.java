package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

/**
 * Keys are matched by exact, case-sensitive name; unknown keys are skipped without error.
 */
public final class LastVersionInfoBean$$JsonObjectMapper extends JsonMapper<LastVersionInfoBean> {

  @Override
  public LastVersionInfoBean parse(g parser) throws IOException {
    LastVersionInfoBean instance = new LastVersionInfoBean();
    if (parser.c() == null) {
      parser.a();
    }
    // Input that is not an object gives null rather than a bean with default values.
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
  public void parseField(LastVersionInfoBean instance, String fieldName, g parser) throws IOException {
    // Values pass through the setters, so any logic added to a setter also runs during parsing.
    if ("downloadUrl".equals(fieldName)) {
      instance.setDownloadUrl(parser.a((String) null));
    } else if ("lastVersion".equals(fieldName)) {
      instance.setLastVersion(parser.a((String) null));
    } else if ("updSize".equals(fieldName)) {
      instance.setUpdSize(parser.a((String) null));
    } else if ("updateTitle".equals(fieldName)) {
      instance.setUpdateTitle(parser.a((String) null));
    } else if ("updateType".equals(fieldName)) {
      instance.setUpdateType(parser.m());
    } else if ("versionDesc".equals(fieldName)) {
      instance.setVersionDesc(parser.a((String) null));
    }
  }

  @Override
  public void serialize(LastVersionInfoBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    
    if (object.getDownloadUrl() != null) {
      generator.a("downloadUrl", object.getDownloadUrl());
    }
    if (object.getLastVersion() != null) {
      generator.a("lastVersion", object.getLastVersion());
    }
    if (object.getUpdSize() != null) {
      generator.a("updSize", object.getUpdSize());
    }
    if (object.getUpdateTitle() != null) {
      generator.a("updateTitle", object.getUpdateTitle());
    }
    // updateType is always written, even when it is 0; the string fields are dropped when null.
    generator.a("updateType", object.getUpdateType());
    if (object.getVersionDesc() != null) {
      generator.a("versionDesc", object.getVersionDesc());
    }
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
