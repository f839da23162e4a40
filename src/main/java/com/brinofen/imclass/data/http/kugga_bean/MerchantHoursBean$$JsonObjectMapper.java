/*
 * Converts MerchantHoursBean to and from JSON using the streaming Jackson parser and generator.
 * parse checks that the input starts an object. It then walks the object's fields, handing each
 * value to parseField, which matches the key exactly and stores the value on the bean. Unknown
 * keys are ignored. serialize writes the fields back under the same keys, leaving out null strings
 * and a null list, and can either wrap them in braces or append them to an object the caller has
 * already opened.
 */
package com.brinofen.imclass.data.http.kugga_bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class MerchantHoursBean$$JsonObjectMapper extends JsonMapper<MerchantHoursBean> {
  @Override
  public MerchantHoursBean parse(JsonParser jsonParser) throws IOException {
    // The bean is created before the token check so that missing keys keep their field defaults:
    // index 0, weekDay empty and timeList an empty list.
    MerchantHoursBean instance = new MerchantHoursBean();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on a value is left where it is.
    if (jsonParser.getCurrentToken()  == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array or a JSON null, yields null; skipChildren
    // moves past an array's contents so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array left unread, so its inner keys are not taken as this
      // bean's fields; after timeList the parser already sits on END_ARRAY, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MerchantHoursBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.getValueAsString((String) null);
    } else if ("index".equals(fieldName)) {
      instance.index = jsonParser.getValueAsInt();
    } else if ("repeatType".equals(fieldName)) {
      instance.repeatType = jsonParser.getValueAsString((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsString((String) null);
    } else if ("timeList".equals(fieldName)) {
      // A non-array value, including JSON null, sets timeList to null rather than keeping the
      // empty default list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString((String) null);

          collection1.add(item1);
        }
        instance.timeList = collection1;
      } else {
        instance.timeList = null;
      }
    } else if ("weekDay".equals(fieldName)) {
      instance.weekDay = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MerchantHoursBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.endTime != null) {
      jsonGenerator.writeStringField("endTime", object.endTime);
    }
    jsonGenerator.writeNumberField("index", object.index);
    if (object.repeatType != null) {
      jsonGenerator.writeStringField("repeatType", object.repeatType);
    }
    if (object.startTime != null) {
      jsonGenerator.writeStringField("startTime", object.startTime);
    }
    java.util.List<String> lslist = object.timeList;
    if (lslist != null) {
      jsonGenerator.writeFieldName("timeList");
      jsonGenerator.writeStartArray();
      for (String lslistItem : lslist) {
        // Null items are dropped, so a list of "a", null, "b" is written as a two-element array
        // and parses back without the null.
        if (lslistItem != null) {
          jsonGenerator.writeString(lslistItem);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.weekDay != null) {
      jsonGenerator.writeStringField("weekDay", object.weekDay);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
