/*
 * Reads and writes the nested user record of a login result, which has five string fields and two
 * int fields. Strings are left out on write when null, and they read as null from JSON null or
 * from nested values. The ints are always written and read as 0 when missing or not numeric. Keys
 * other than these seven are ignored.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class LoginResultBean$UserInfoBean$$JsonObjectMapper extends JsonMapper<LoginResultBean.UserInfoBean> {

  @Override
  public LoginResultBean.UserInfoBean parse(JsonParser parser) throws IOException {
    LoginResultBean.UserInfoBean instance = new LoginResultBean.UserInfoBean();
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
  public void parseField(LoginResultBean.UserInfoBean instance, String fieldName, JsonParser parser) throws IOException {
    if ("bindMobile".equals(fieldName)) {
      instance.bindMobile = parser.getValueAsString((String) null);
    } else if ("headUrl".equals(fieldName)) {
      instance.headUrl = parser.getValueAsString((String) null);
    } else if ("isPerfect".equals(fieldName)) {
      // isPerfect is an int, so getValueAsInt turns JSON true into 1 and false into 0.
      instance.isPerfect = parser.getValueAsInt();
    } else if ("mobile".equals(fieldName)) {
      instance.mobile = parser.getValueAsString((String) null);
    } else if ("nickName".equals(fieldName)) {
      instance.nickName = parser.getValueAsString((String) null);
    } else if ("signature".equals(fieldName)) {
      instance.signature = parser.getValueAsString((String) null);
    } else if ("userId".equals(fieldName)) {
      // A numeric string such as "42" becomes 42, while a null value gives 0.
      instance.userId = parser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LoginResultBean.UserInfoBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    
    if (object.bindMobile != null) {
      generator.writeStringField("bindMobile", object.bindMobile);
    }
    if (object.headUrl != null) {
      generator.writeStringField("headUrl", object.headUrl);
    }
    // The ints are written even when they are 0, so even a partly filled record still carries
    // isPerfect and userId.
    generator.writeNumberField("isPerfect", object.isPerfect);
    if (object.mobile != null) {
      generator.writeStringField("mobile", object.mobile);
    }
    if (object.nickName != null) {
      generator.writeStringField("nickName", object.nickName);
    }
    if (object.signature != null) {
      generator.writeStringField("signature", object.signature);
    }
    generator.writeNumberField("userId", object.userId);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
