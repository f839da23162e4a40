/*
 * Reads and writes the ImConfig sections, a font size and two colours, with the colours passed
 * through ColorConverter in both directions.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppTextConfigBean$ImConfig$$JsonObjectMapper extends JsonMapper<AppTextConfigBean.ImConfig> {
  /**
   * A single converter instance, created when this class loads, serves both colour fields of every
   * ImConfig.
   */
  protected static final com.brinofen.imclass.data.http.convert.ColorConverter COLOR_CONVERTER = new com.brinofen.imclass.data.http.convert.ColorConverter();

  @Override
  public AppTextConfigBean.ImConfig parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean.ImConfig instance = new AppTextConfigBean.ImConfig();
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
  public void parseField(AppTextConfigBean.ImConfig instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fontSize".equals(fieldName)) {
      // getValueAsInt coerces where it can and returns 0 otherwise: 14 and "14" both give 14, 14.7
      // gives 14, and null gives 0.
      instance.fontSize = jsonParser.getValueAsInt();
    }
    else if ("frontColor".equals(fieldName)) {
      // The converter's result is unboxed into the int field; ColorConverter decides how a colour
      // value is read from the JSON.
      instance.frontColor = COLOR_CONVERTER.parse(jsonParser).intValue();
    }
    else if ("nickNameColor".equals(fieldName)) {
      instance.nickNameColor = COLOR_CONVERTER.parse(jsonParser).intValue();
    }
  }

  @Override
  public void serialize(AppTextConfigBean.ImConfig object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // fontSize is a primitive, so it is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("fontSize", object.fontSize);
    // The field name and true are passed so that the converter writes the key as well as the
    // value.
    COLOR_CONVERTER.serialize(object.frontColor, "frontColor", true, jsonGenerator);
    COLOR_CONVERTER.serialize(object.nickNameColor, "nickNameColor", true, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
