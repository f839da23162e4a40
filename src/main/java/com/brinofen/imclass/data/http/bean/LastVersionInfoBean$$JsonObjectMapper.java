/*
 * Converts the latest-version record to and from JSON through its getters and setters, because the
 * bean's fields are private. Five string fields and one int are handled. parse routes each key to
 * parseField, which calls the matching setter, and serialize reads the values back through the
 * getters. Unknown keys are ignored.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class LastVersionInfoBean$$JsonObjectMapper extends JsonMapper<LastVersionInfoBean> {

  @Override
  public LastVersionInfoBean parse(JsonParser parser) throws IOException {
    LastVersionInfoBean instance = new LastVersionInfoBean();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LastVersionInfoBean instance, String fieldName, JsonParser parser) throws IOException {
    if ("downloadUrl".equals(fieldName)) {
      // A JSON null or a nested value passes null to the setter, replacing any earlier value.
      instance.setDownloadUrl(parser.getValueAsString((String) null));
    } else if ("lastVersion".equals(fieldName)) {
      instance.setLastVersion(parser.getValueAsString((String) null));
    } else if ("updSize".equals(fieldName)) {
      instance.setUpdSize(parser.getValueAsString((String) null));
    } else if ("updateTitle".equals(fieldName)) {
      instance.setUpdateTitle(parser.getValueAsString((String) null));
    } else if ("updateType".equals(fieldName)) {
      // getValueAsInt gives 0 for null, nested or non-numeric values, while the string "2" gives
      // 2.
      instance.setUpdateType(parser.getValueAsInt());
    } else if ("versionDesc".equals(fieldName)) {
      instance.setVersionDesc(parser.getValueAsString((String) null));
    }
  }

  @Override
  public void serialize(LastVersionInfoBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    
    // Each string key is left out when its getter returns null.
    if (object.getDownloadUrl() != null) {
      generator.writeStringField("downloadUrl", object.getDownloadUrl());
    }
    if (object.getLastVersion() != null) {
      generator.writeStringField("lastVersion", object.getLastVersion());
    }
    if (object.getUpdSize() != null) {
      generator.writeStringField("updSize", object.getUpdSize());
    }
    if (object.getUpdateTitle() != null) {
      generator.writeStringField("updateTitle", object.getUpdateTitle());
    }
    // updateType is always written because an int cannot be null, so a record read without this
    // key still writes 0.
    generator.writeNumberField("updateType", object.getUpdateType());
    if (object.getVersionDesc() != null) {
      generator.writeStringField("versionDesc", object.getVersionDesc());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
