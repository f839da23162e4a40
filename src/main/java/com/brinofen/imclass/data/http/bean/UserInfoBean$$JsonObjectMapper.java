/*
 * Converts UserInfoBean to and from JSON. Strings, ints and a tag array are read directly, while
 * the talent flag is read and written through BooleanConverter. Int and boolean fields are always
 * written, and string and array fields only when not null.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.brinofen.imclass.data.http.convert.BooleanConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserInfoBean$$JsonObjectMapper extends JsonMapper<UserInfoBean> {

  /**
   * One shared converter instance is used for every read and write of the talent flag.
   */
  protected static final BooleanConverter COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER = new BooleanConverter();
  

  @Override
  public UserInfoBean parse(JsonParser jsonParser) throws IOException {
    UserInfoBean instance = new UserInfoBean();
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
  public void parseField(UserInfoBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("arrogantValue".equals(fieldName)) {
      // Non-numeric or null values give 0 through getValueAsInt.
      instance.arrogantValue = jsonParser.getValueAsInt();
    } else if ("certIdentity".equals(fieldName)) {
      instance.certIdentity = jsonParser.getValueAsString((String) null);
    } else if ("headUrl".equals(fieldName)) {
      instance.headUrl = jsonParser.getValueAsString((String) null);
    } else if ("isTalent".equals(fieldName) || "talentFlag".equals(fieldName)) {
      instance.talent = COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.parse(jsonParser).booleanValue();
    } else if ("lvId".equals(fieldName)) {
      instance.level = jsonParser.getValueAsInt();
    } else if ("nickName".equals(fieldName)) {
      instance.nickName = jsonParser.getValueAsString((String) null);
    } else if ("tags".equals(fieldName)) {
      // Tags are collected into a list and then copied into a String array. A JSON null element is
      // added as a null entry, and a non-array value sets tags to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> lslist = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String object = jsonParser.getValueAsString((String) null);
          lslist.add(object);
        }
        instance.tags = lslist.toArray(new String[lslist.size()]);
      } else {
        instance.tags = null;
      }
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(UserInfoBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeNumberField("arrogantValue", object.arrogantValue);

    if (object.certIdentity != null) {
      jsonGenerator.writeStringField("certIdentity", object.certIdentity);
    }

    if (object.headUrl != null) {
      jsonGenerator.writeStringField("headUrl", object.headUrl);
    }

    // The flag is always written back under "isTalent", never under "talentFlag", so a bean read
    // from "talentFlag" is written out under a different key.
    COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.serialize(object.talent, "isTalent", true, jsonGenerator);

    jsonGenerator.writeNumberField("lvId", object.level);

    if (object.nickName != null) {
      jsonGenerator.writeStringField("nickName", object.nickName);
    }

    String[] lslist = object.tags;
    if (lslist != null) {
      jsonGenerator.writeFieldName("tags");
      jsonGenerator.writeStartArray();
      // Null tags are skipped, so the written array can be shorter than the stored one.
      for (String lslistElement : lslist) {
        if (lslistElement != null) {
          jsonGenerator.writeString(lslistElement);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // userId is written last and unconditionally, even when it is 0.
    jsonGenerator.writeNumberField("userId", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
