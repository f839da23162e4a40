/*
 * Maps the login result to and from JSON, covering its own fields and handing the rest to the
 * WithPicBean mapper. The nested level and user objects go to their own mappers, and the
 * isRegister flag goes through a BooleanConverter. parse reads field by field, as the other
 * mappers do, and passes every key it does not claim to the parent's parseField. serialize writes
 * the parent's fields into the same object, after this class's own fields.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

public final class LoginResultBean$$JsonObjectMapper extends JsonMapper<LoginResultBean> {
	/**
	 * Parent mapper. It takes the keys this class does not claim, and it writes the inherited
	 * fields without opening a second pair of braces.
	 */
	private static final JsonMapper<WithPicBean> parentObjectMapper = LoganSquare.mapperFor(WithPicBean.class);
	/**
	 * One converter instance, shared by every parse and serialize call for isRegister.
	 */
	protected static final com.brinofen.imclass.data.http.convert.BooleanConverter COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER = new com.brinofen.imclass.data.http.convert.BooleanConverter();

	private static final JsonMapper<LevelInfoBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LEVELINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LevelInfoBean.class);
	private static final JsonMapper<LoginResultBean.UserInfoBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LOGINRESULTBEAN_USERINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoginResultBean.UserInfoBean.class);

  @Override
  public LoginResultBean parse(JsonParser parser) throws IOException {
    LoginResultBean instance = new LoginResultBean();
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
  public void parseField(LoginResultBean instance, String fieldName, JsonParser parser) throws IOException {
    if ("account".equals(fieldName)) {
      instance.account = parser.getValueAsString((String) null);
    } else if ("accountType".equals(fieldName)) {
      instance.accountType = parser.getValueAsInt();
    } else if ("imUrl".equals(fieldName)) {
      instance.imUrl = parser.getValueAsString((String) null);
    } else if ("isRegister".equals(fieldName)) {
      instance.isRegister = COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.parse(parser);
    } else if ("lvInfo".equals(fieldName)) {
      // A non-object lvInfo value gets null from the nested mapper, and the same holds for
      // userInfo below.
      instance.lvInfo = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LEVELINFOBEAN__JSONOBJECTMAPPER.parse(parser);
    } else if ("token".equals(fieldName)) {
      instance.token = parser.getValueAsString((String) null);
    } else if ("userInfo".equals(fieldName)) {
      instance.userInfo = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LOGINRESULTBEAN_USERINFOBEAN__JSONOBJECTMAPPER.parse(parser);
    } else {
      // Every key not matched above goes to the parent mapper, so inherited fields are filled on
      // this same instance.
      parentObjectMapper.parseField(instance, fieldName, parser);
    }
  }

  @Override
  public void serialize(LoginResultBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    
    if (object.account != null) {
      generator.writeStringField("account", object.account);
    }
    generator.writeNumberField("accountType", object.accountType);
    if (object.imUrl != null) {
      generator.writeStringField("imUrl", object.imUrl);
    }
    // Called on every write, since a primitive boolean has no null case to skip. No writeFieldName
    // comes before this call, because the key name is passed to the converter instead.
    COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.serialize(object.isRegister, "isRegister", true, generator);
    if (object.lvInfo != null) {
      generator.writeFieldName("lvInfo");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LEVELINFOBEAN__JSONOBJECTMAPPER.serialize(object.lvInfo, generator, true);
    }
    if (object.token != null) {
      generator.writeStringField("token", object.token);
    }
    if (object.userInfo != null) {
      generator.writeFieldName("userInfo");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_LOGINRESULTBEAN_USERINFOBEAN__JSONOBJECTMAPPER.serialize(object.userInfo, generator, true);
    }
    // false tells the parent not to open or close an object, so its fields land inside the braces
    // this method already opened. When writeStartAndEnd is false here as well, the caller owns the
    // braces.
    parentObjectMapper.serialize(object, generator, false);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
