/*
 * Reads and writes CommentItemBean JSON. commentInfo goes to the CommentInfoBean mapper, and
 * userInfo and reUserInfo go to the UserInfoBean mapper. Fields are written only when non-null,
 * and any other field name is ignored.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CommentItemBean$$JsonObjectMapper extends JsonMapper<CommentItemBean> {
  /**
   * One UserInfoBean mapper serves both user fields; both mappers are fetched once at class load.
   */
  private static final JsonMapper<UserInfoBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_USERINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserInfoBean.class);
  private static final JsonMapper<CommentInfoBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_COMMENTINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CommentInfoBean.class);

  @Override
  public CommentItemBean parse(JsonParser jsonParser) throws IOException {
    CommentItemBean instance = new CommentItemBean();
    // A fresh parser is advanced once, and a value that does not start an object, e.g. a bare
    // string, is skipped and gives null.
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
      // Skips the value of an unknown field if it is an object or array, so the next loop step
      // lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CommentItemBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("commentInfo".equals(fieldName)) {
      // A JSON null here yields null from the nested parse, because its first check rejects
      // anything but an object start.
      instance.commentInfo = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_COMMENTINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("reUserInfo".equals(fieldName)) {
      instance.reUserInfo = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_USERINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("userInfo".equals(fieldName)) {
      instance.userInfo = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_USERINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(CommentItemBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.commentInfo != null) {
      // The field name is written here and the nested mapper opens its own object, hence true.
      jsonGenerator.writeFieldName("commentInfo");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_COMMENTINFOBEAN__JSONOBJECTMAPPER.serialize(object.commentInfo, jsonGenerator, true);
    }
    if (object.reUserInfo != null) {
      jsonGenerator.writeFieldName("reUserInfo");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_USERINFOBEAN__JSONOBJECTMAPPER.serialize(object.reUserInfo, jsonGenerator, true);
    }
    if (object.userInfo != null) {
      jsonGenerator.writeFieldName("userInfo");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_USERINFOBEAN__JSONOBJECTMAPPER.serialize(object.userInfo, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
