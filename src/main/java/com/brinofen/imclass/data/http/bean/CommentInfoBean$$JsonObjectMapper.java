/*
 * Reads and writes CommentInfoBean JSON for LoganSquare. parse steps through one object's fields
 * and hands each to parseField, which matches the name against the bean's ten fields and ignores
 * the rest. serialize writes them back in name order. isPraise goes through BooleanConverter, and
 * secondCommentList goes through the CommentItemBean mapper. That mapper in turn uses this one for
 * commentInfo, so replies nest as deep as the JSON does.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brinofen.imclass.data.http.convert.BooleanConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CommentInfoBean$$JsonObjectMapper extends JsonMapper<CommentInfoBean> {
  /**
   * One stateless converter instance, shared by parse and serialize.
   */
  protected static final BooleanConverter COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER = new BooleanConverter();

  private static final JsonMapper<CommentItemBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_COMMENTITEMBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CommentItemBean.class);

  @Override
  public CommentInfoBean parse(JsonParser jsonParser) throws IOException {
    CommentInfoBean instance = new CommentInfoBean();
    // A fresh parser is advanced once, and anything not starting an object is skipped and gives
    // null.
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
      // Unknown fields fall through parseField untouched; this skip moves past any object or array
      // they hold.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CommentInfoBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("commentNum".equals(fieldName)) {
      // Jackson's getValueAsInt gives 0 for null or non-numeric text and parses numeric strings,
      // so "12" becomes 12.
      instance.commentNum = jsonParser.getValueAsInt();
    } else if ("commentType".equals(fieldName)) {
      // JSON null, objects and arrays give null here; numbers and booleans come back as their
      // text.
      instance.commentType = jsonParser.getValueAsString((String) null);
    } else if ("comments".equals(fieldName)) {
      instance.comments = jsonParser.getValueAsString((String) null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsLong();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("isPraise".equals(fieldName)) {
      // Read as an int through BooleanConverter: 1 becomes true, while 0 or 2 become false.
      instance.isPraise = COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.parse(jsonParser);
    } else if ("praiseNum".equals(fieldName)) {
      instance.praiseNum = jsonParser.getValueAsInt();
    } else if ("replyTime".equals(fieldName)) {
      instance.replyTime = jsonParser.getValueAsLong();
    } else if ("secondCommentList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CommentItemBean> collection1 = new ArrayList<CommentItemBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CommentItemBean item1 = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_COMMENTITEMBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.secondCommentList = collection1;
      } else {
        instance.secondCommentList = null;
      }
    } else if ("systemReply".equals(fieldName)) {
      instance.systemReply = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(CommentInfoBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numeric fields are primitives, so they are always written, as 0 when never set; strings and
    // the list are written only when non-null.
    jsonGenerator.writeNumberField("commentNum", object.commentNum);
    if (object.commentType != null) {
      jsonGenerator.writeStringField("commentType", object.commentType);
    }
    if (object.comments != null) {
      jsonGenerator.writeStringField("comments", object.comments);
    }
    jsonGenerator.writeNumberField("createTime", object.createTime);
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // true asks the converter to write the field name too; true is written as 1 and false as 0.
    COM_BRINOFEN_IMCLASS_DATA_HTTP_CONVERT_BOOLEANCONVERTER.serialize(object.isPraise, "isPraise", true, jsonGenerator);
    jsonGenerator.writeNumberField("praiseNum", object.praiseNum);
    jsonGenerator.writeNumberField("replyTime", object.replyTime);
    List<CommentItemBean> lstlist = object.secondCommentList;
    if (lstlist != null) {
      jsonGenerator.writeFieldName("secondCommentList");
      jsonGenerator.writeStartArray();
      for (CommentItemBean lstItem : lstlist) {
        // Null replies are dropped from the written array.
        if (lstItem != null) {
          COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_COMMENTITEMBEAN__JSONOBJECTMAPPER.serialize(lstItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.systemReply != null) {
      jsonGenerator.writeStringField("systemReply", object.systemReply);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
