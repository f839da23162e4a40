/*
 * Converts a grabredTips section between a JSON object and the four strings of AngpowTips: parse
 * checks for an object and hands each key to parseField, and serialize writes back every field
 * that is not null.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$AngpowTips$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.AngpowTips> {
  @Override
  public AppTextConfigBean.AngpowTips parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.AngpowTips instance = new AppTextConfigBean.AngpowTips();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null makes the whole section null, and the outer mapper
    // stores that null in grabredTips.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array that sits under a key parseField ignored.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unknown keys fall through every test and change nothing.
   */
  @Override
  public void parseField(AppTextConfigBean.AngpowTips instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tipsBookCreate".equals(fieldName)) {
      // getValueAsString(null) gives the text of any scalar, so a number 5 is stored as "5"; it
      // gives null for JSON null, an object or an array.
      instance.tipsBookCreate = jsonParser.getValueAsString(null);
    }
    else if ("tipsEmceeCreate".equals(fieldName)) {
      instance.tipsEmceeCreate = jsonParser.getValueAsString(null);
    }
    else if ("tipsGrabredCreate".equals(fieldName)) {
      instance.tipsGrabredCreate = jsonParser.getValueAsString(null);
    }
    else if ("tipsInfo".equals(fieldName)) {
      instance.tipsInfo = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppTextConfigBean.AngpowTips object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is omitted, never written as JSON null.
    if (object.tipsBookCreate != null) {
      jsonGenerator.writeStringField("tipsBookCreate", object.tipsBookCreate);
    }
    if (object.tipsEmceeCreate != null) {
      jsonGenerator.writeStringField("tipsEmceeCreate", object.tipsEmceeCreate);
    }
    if (object.tipsGrabredCreate != null) {
      jsonGenerator.writeStringField("tipsGrabredCreate", object.tipsGrabredCreate);
    }
    if (object.tipsInfo != null) {
      jsonGenerator.writeStringField("tipsInfo", object.tipsInfo);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
