package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

/**
 * Maps the nested user profile; any key other than the seven listed is ignored.
 */
public final class LoginResultBean$UserInfoBean$$JsonObjectMapper extends JsonMapper<LoginResultBean.UserInfoBean> {

  @Override
  public LoginResultBean.UserInfoBean parse(g parser) throws IOException {
    LoginResultBean.UserInfoBean instance = new LoginResultBean.UserInfoBean();
    if (parser.c() == null) {
      parser.a();
    }
    // If userInfo is not an object, this gives null and LoginResultBean.userInfo stays null.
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
  public void parseField(LoginResultBean.UserInfoBean instance, String fieldName, g parser) throws IOException {
    if ("bindMobile".equals(fieldName)) {
      instance.bindMobile = parser.a((String) null);
    } else if ("headUrl".equals(fieldName)) {
      instance.headUrl = parser.a((String) null);
    } else if ("isPerfect".equals(fieldName)) {
      // isPerfect and userId are ints, so they stay 0 when missing.
      instance.isPerfect = parser.m();
    } else if ("mobile".equals(fieldName)) {
      instance.mobile = parser.a((String) null);
    } else if ("nickName".equals(fieldName)) {
      instance.nickName = parser.a((String) null);
    } else if ("signature".equals(fieldName)) {
      instance.signature = parser.a((String) null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = parser.m();
    }
  }

  @Override
  public void serialize(LoginResultBean.UserInfoBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    
    if (object.bindMobile != null) {
      generator.a("bindMobile", object.bindMobile);
    }
    if (object.headUrl != null) {
      generator.a("headUrl", object.headUrl);
    }
    // The int fields are always written, so an absent value becomes 0 after a round trip; null
    // strings are omitted.
    generator.a("isPerfect", object.isPerfect);
    if (object.mobile != null) {
      generator.a("mobile", object.mobile);
    }
    if (object.nickName != null) {
      generator.a("nickName", object.nickName);
    }
    if (object.signature != null) {
      generator.a("signature", object.signature);
    }
    generator.a("userId", object.userId);
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
