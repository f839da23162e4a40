package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

/**
 * Own keys are checked first and every other key goes to the WithPicBean mapper. A parent key with
 * the same name as one of these never reaches the parent mapper.
 */
public final class LoginResultBean$$JsonObjectMapper extends JsonMapper<LoginResultBean> {
	private static final JsonMapper<WithPicBean> parentObjectMapper = LoganSquare.mapperFor(WithPicBean.class);
	protected static final com.brinofen.imclass.data.http.convert.BooleanConverter COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER = new com.brinofen.imclass.data.http.convert.BooleanConverter();

	private static final JsonMapper<LevelInfoBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LEVELINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LevelInfoBean.class);
	private static final JsonMapper<LoginResultBean.UserInfoBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LOGINRESULTBEAN_USERINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoginResultBean.UserInfoBean.class);

  @Override
  public LoginResultBean parse(g parser) throws IOException {
    LoginResultBean instance = new LoginResultBean();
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
  public void parseField(LoginResultBean instance, String fieldName, g parser) throws IOException {
    if ("account".equals(fieldName)) {
      instance.account = parser.a((String) null);
    } else if ("accountType".equals(fieldName)) {
      instance.accountType = parser.m();
    } else if ("imUrl".equals(fieldName)) {
      instance.imUrl = parser.a((String) null);
    } else if ("isRegister".equals(fieldName)) {
      // Uses the shared BooleanConverter instance instead of reading a plain boolean.
      instance.isRegister = COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.parse(parser);
    } else if ("lvInfo".equals(fieldName)) {
      // If lvInfo or userInfo is not a JSON object, the field is left null.
      instance.lvInfo = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LEVELINFOBEAN__JSONOBJECTMAPPER.parse(parser);
    } else if ("token".equals(fieldName)) {
      instance.token = parser.a((String) null);
    } else if ("userInfo".equals(fieldName)) {
      instance.userInfo = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LOGINRESULTBEAN_USERINFOBEAN__JSONOBJECTMAPPER.parse(parser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, parser);
    }
  }

  @Override
  public void serialize(LoginResultBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    
    if (object.account != null) {
      generator.a("account", object.account);
    }
    generator.a("accountType", object.accountType);
    if (object.imUrl != null) {
      generator.a("imUrl", object.imUrl);
    }
    // isRegister is always written, even when false. The converter receives the key name and
    // writes it itself.
    COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.serialize(object.isRegister, "isRegister", true, generator);
    if (object.lvInfo != null) {
      generator.a("lvInfo");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LEVELINFOBEAN__JSONOBJECTMAPPER.serialize(object.lvInfo, generator, true);
    }
    if (object.token != null) {
      generator.a("token", object.token);
    }
    if (object.userInfo != null) {
      generator.a("userInfo");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LOGINRESULTBEAN_USERINFOBEAN__JSONOBJECTMAPPER.serialize(object.userInfo, generator, true);
    }
    // Parent fields are written last, inside the same object. Passing false makes the parent
    // mapper skip its start and end calls, so its keys land in this object.
    parentObjectMapper.serialize(object, generator, false);
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
