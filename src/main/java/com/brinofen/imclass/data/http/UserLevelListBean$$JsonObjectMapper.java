/*
 * Reads and writes UserLevelListBean JSON for LoganSquare. parse walks the object's fields and
 * hands each to parseField, which fills levelList itself and passes every other field to the
 * WithPicBean mapper. serialize mirrors this, writing levelList and then the parent's fields into
 * the same object.
 */
package com.brinofen.imclass.data.http;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brinofen.imclass.data.http.bean.UserLevelBean;
import com.brinofen.imclass.data.http.bean.WithPicBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserLevelListBean$$JsonObjectMapper extends JsonMapper<UserLevelListBean> {
  /**
   * Both mappers are looked up once when the class loads and are shared by all calls.
   */
  private static final JsonMapper<WithPicBean> parentObjectMapper = LoganSquare.mapperFor(WithPicBean.class);
  private static final JsonMapper<UserLevelBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_USERLEVELBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserLevelBean.class);

  @Override
  public UserLevelListBean parse(JsonParser jsonParser) throws IOException {
    UserLevelListBean instance = new UserLevelListBean();
    // A fresh parser has no current token yet, so it is advanced once; anything but an object
    // start is skipped whole and yields null.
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
      // Skips any nested object or array that parseField left unread, such as one under an unknown
      // field, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserLevelListBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("levelList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UserLevelBean> collection1 = new ArrayList<UserLevelBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          UserLevelBean item1 = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_USERLEVELBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.levelList = collection1;
      } else {
        // A non-array value, including JSON null, leaves levelList null.
        instance.levelList = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserLevelListBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<UserLevelBean> levelListList = object.levelList;
    if (levelListList != null) {
      jsonGenerator.writeFieldName("levelList");
      jsonGenerator.writeStartArray();
      for (UserLevelBean levelListListItem : levelListList) {
        // Null elements are dropped, so a list [a, null, b] is written as a two-item array.
        if (levelListListItem != null) {
          COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_USERLEVELBEAN__JSONOBJECTMAPPER.serialize(levelListListItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent mapper from opening a second object, so its fields land beside
    // levelList.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
