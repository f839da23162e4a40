/*
 * Converts PicInfoBean to and from JSON. Each element of paramList goes to the PicParamBean
 * mapper, and this class handles the two URL strings itself. parse steps through one object and
 * lets parseField pick keys by name; serialize writes only non-null members.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PicInfoBean$$JsonObjectMapper extends JsonMapper<PicInfoBean> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call on list
   * elements.
   */
  private static final JsonMapper<PicParamBean> picParamBeanMapper = LoganSquare.mapperFor(PicParamBean.class);

  @Override
  public PicInfoBean parse(JsonParser jsonParser) throws IOException {
    PicInfoBean instance = new PicInfoBean();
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
  public void parseField(PicInfoBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("paramList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PicParamBean> collection1 = new ArrayList<PicParamBean>();
        // nextToken moves onto each element's first token before the element mapper reads it. An
        // element that is not an object, such as null, is added as a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(picParamBeanMapper.parse(jsonParser));
        }
        instance.paramList = collection1;
      } else {
        // Any non-array value, including JSON null, sets the list to null.
        instance.paramList = null;
      }
    } else if ("picUrlPrefix".equals(fieldName)) {
      instance.picUrlPrefix = jsonParser.getValueAsString((String)null);
    } else if ("picUrlSuffix".equals(fieldName)) {
      instance.picUrlSuffix = jsonParser.getValueAsString((String)null);
    }
  }

  @Override
  public void serialize(PicInfoBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
      List<PicParamBean> lslist = object.paramList;
      if (lslist != null) {
      // The key and the array are written only for a non-null list, and an empty list gives an
      // empty array.
      jsonGenerator.writeFieldName("paramList");
      jsonGenerator.writeStartArray();
      for (PicParamBean lsElement : lslist) {
        // Null entries are dropped, so a list read as [null, {...}] writes back one element.
        if (lsElement != null) {
          picParamBeanMapper.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
      }
      if (object.picUrlPrefix != null) {
      jsonGenerator.writeStringField("picUrlPrefix", object.picUrlPrefix);
      }
      if (object.picUrlSuffix != null) {
      jsonGenerator.writeStringField("picUrlSuffix", object.picUrlSuffix);
      }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
