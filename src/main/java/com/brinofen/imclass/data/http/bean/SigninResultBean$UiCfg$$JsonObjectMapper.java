/*
 * Reads and writes SigninResultBean.UiCfg as a flat JSON object of three string keys. Keys it does
 * not recognise are ignored, and null fields are left out on output.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class SigninResultBean$UiCfg$$JsonObjectMapper extends JsonMapper<SigninResultBean.UiCfg> {
  

  @Override
  public SigninResultBean.UiCfg parse(JsonParser jsonParser) throws IOException {
    SigninResultBean.UiCfg instance = new SigninResultBean.UiCfg();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null, so the outer boxCfg ends up null rather than holding an
    // empty config.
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
  public void parseField(SigninResultBean.UiCfg instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("buttonWords".equals(fieldName)) {
      // The null default means a JSON null, object or array gives null. Other scalars come back as
      // their text, so 12 becomes "12".
      instance.buttonWords = jsonParser.getValueAsString((String) null);
    } else if ("smallTitle".equals(fieldName)) {
      instance.smallTitle = jsonParser.getValueAsString((String) null);
    } else if ("topImg".equals(fieldName)) {
      // There is no else branch and no parent mapper, so any other key is silently dropped.
      instance.topImg = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(SigninResultBean.UiCfg object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A field only appears in the output when set, so an absent key and a null value look the same
    // after a round trip.
    if (object.buttonWords != null) {
      jsonGenerator.writeStringField("buttonWords", object.buttonWords);
    }

    if (object.smallTitle != null) {
      jsonGenerator.writeStringField("smallTitle", object.smallTitle);
    }

    if (object.topImg != null) {
      jsonGenerator.writeStringField("topImg", object.topImg);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
