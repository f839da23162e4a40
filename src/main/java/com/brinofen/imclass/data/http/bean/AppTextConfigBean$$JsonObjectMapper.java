/*
 * Reads and writes an AppTextConfigBean as one JSON object whose values are mostly nested
 * sections, each handed to its own mapper. parse walks the object key by key and calls parseField.
 * parseField sends a known key to the matching section mapper or to the roomZanPicList loop, and
 * passes every other key to the WithPicBean mapper. serialize writes the non-null sections in
 * alphabetical key order, then lets the WithPicBean mapper add its fields inside the same object.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AppTextConfigBean$$JsonObjectMapper extends JsonMapper<AppTextConfigBean> {
  /**
   * Mapper for the WithPicBean superclass; it reads and writes the inherited fields inside this
   * same JSON object rather than in a nested one.
   */
  private static final JsonMapper<WithPicBean> parentObjectMapper = LoganSquare.mapperFor(WithPicBean.class);
  /**
   * Each section type has one mapper, looked up from LoganSquare when this class loads and reused
   * by every parse and serialize call.
   */
  private static final JsonMapper<AppTextConfigBean.TopicDetailText> TOPIC_DETAIL_TEXT_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.TopicDetailText.class);
  private static final JsonMapper<AppTextConfigBean.NoticeInfo> NOTICE_INFO_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.NoticeInfo.class);
  private static final JsonMapper<AppTextConfigBean.BookTips> BOOK_TIPS_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.BookTips.class);
  private static final JsonMapper<AppTextConfigBean.EmployListText> EMPLOY_LIST_TEXT_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.EmployListText.class);
  private static final JsonMapper<AppTextConfigBean.HeartUrlBean> HEART_URL_BEAN_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.HeartUrlBean.class);
  private static final JsonMapper<AppTextConfigBean.EmployDetailText> EMPLOY_DETAIL_TEXT_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.EmployDetailText.class);
  private static final JsonMapper<AppTextConfigBean.AngpowTips> ANGPOW_TIPS_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.AngpowTips.class);
  private static final JsonMapper<AppTextConfigBean.TopicListText> TOPIC_LIST_TEXT_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.TopicListText.class);
  private static final JsonMapper<AppTextConfigBean.CourseDetailText> COURSE_DETAIL_TEXT_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.CourseDetailText.class);
  private static final JsonMapper<AppTextConfigBean.CourseListText> COURSE_LIST_TEXT_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.CourseListText.class);
  private static final JsonMapper<AppTextConfigBean.ImConfig> IM_CONFIG_MAPPER = LoganSquare.mapperFor(AppTextConfigBean.ImConfig.class);

  @Override
  public AppTextConfigBean parse(JsonParser jsonParser) throws IOException {
    AppTextConfigBean instance = new AppTextConfigBean();
    // A fresh parser has no current token, so it is advanced once onto the first token; a parser
    // that a caller has already placed on this value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object value yields null, not an empty bean; skipChildren steps
    // over an array value and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name: the name is read, the parser moves onto the value, and
    // parseField consumes it. A repeated key is simply parsed again, so its last occurrence wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField left unread, so the next token is a field
      // name; after a section mapper stops on its END_OBJECT, or the list loop on END_ARRAY, this
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Expects the parser on the value token. Several JSON keys differ from the field they fill; for
   * example, auditoriumLevelThree fills courseDetailText and employLevelTwo fills employListText.
   * A section value that is not an object replaces the bean's default instance with null.
   */
  @Override
  public void parseField(AppTextConfigBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("auditoriumLevelThree".equals(fieldName)) {
      instance.courseDetailText = COURSE_DETAIL_TEXT_MAPPER.parse(jsonParser);
    }
    else if ("auditoriumLevelTwo".equals(fieldName)) {
      instance.courseListText = COURSE_LIST_TEXT_MAPPER.parse(jsonParser);
    }
    else if ("bookRemind".equals(fieldName)) {
      instance.bookRemind = BOOK_TIPS_MAPPER.parse(jsonParser);
    }
    else if ("employLevelThree".equals(fieldName)) {
      instance.employDetailText = EMPLOY_DETAIL_TEXT_MAPPER.parse(jsonParser);
    }
    else if ("employLevelTwo".equals(fieldName)) {
      instance.employListText = EMPLOY_LIST_TEXT_MAPPER.parse(jsonParser);
    }
    else if ("grabredTips".equals(fieldName)) {
      instance.grabredTips = ANGPOW_TIPS_MAPPER.parse(jsonParser);
    }
    else if ("imGrabredTitleCfg".equals(fieldName)) {
      // The four keys ending in Cfg share one ImConfig mapper and differ only in the field they
      // fill.
      instance.imGrabredTitleConfig = IM_CONFIG_MAPPER.parse(jsonParser);
    }
    else if ("imPayUserCfg".equals(fieldName)) {
      instance.imPayUserConfig = IM_CONFIG_MAPPER.parse(jsonParser);
    }
    else if ("imSystemCfg".equals(fieldName)) {
      instance.imSystemConfig = IM_CONFIG_MAPPER.parse(jsonParser);
    }
    else if ("noticeInfo".equals(fieldName)) {
      instance.noticeInfo = NOTICE_INFO_MAPPER.parse(jsonParser);
    }
    else if ("roomManagerCfg".equals(fieldName)) {
      instance.roomManagerConfig = IM_CONFIG_MAPPER.parse(jsonParser);
    }
    else if ("roomZanPicList".equals(fieldName)) {
      // A value that is not an array, such as JSON null, sets the list to null instead of keeping
      // the default empty list. Each element goes through the HeartUrlBean mapper, which returns
      // null for non-object elements, so [{"zanPicUrl":"a"}, null] gives a two-entry list whose
      // second entry is null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AppTextConfigBean.HeartUrlBean> picList = new ArrayList<AppTextConfigBean.HeartUrlBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          picList.add(HEART_URL_BEAN_MAPPER.parse(jsonParser));
        }
        instance.roomZanPicList = picList;
      } else {
        instance.roomZanPicList = null;
      }
    }
    else if ("topicLevelThree".equals(fieldName)) {
      instance.topicDetailText = TOPIC_DETAIL_TEXT_MAPPER.parse(jsonParser);
    }
    else if ("topicLevelTwo".equals(fieldName)) {
      instance.topicListText = TOPIC_LIST_TEXT_MAPPER.parse(jsonParser);
    }
    else {
      // Any key not matched above goes to the WithPicBean mapper; parse then skips any object or
      // array value that mapper leaves unread.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * Passing false for writeStartAndEnd lets a caller that has already opened an object add these
   * fields to it.
   */
  @Override
  public void serialize(AppTextConfigBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null sections are left out rather than written as JSON null, so a section that parsing set
    // to null disappears from the output.
    if (object.courseDetailText != null) {
      jsonGenerator.writeFieldName("auditoriumLevelThree");
      COURSE_DETAIL_TEXT_MAPPER.serialize(object.courseDetailText, jsonGenerator, true);
    }
    if (object.courseListText != null) {
      jsonGenerator.writeFieldName("auditoriumLevelTwo");
      COURSE_LIST_TEXT_MAPPER.serialize(object.courseListText, jsonGenerator, true);
    }
    if (object.bookRemind != null) {
      jsonGenerator.writeFieldName("bookRemind");
      BOOK_TIPS_MAPPER.serialize(object.bookRemind, jsonGenerator, true);
    }
    if (object.employDetailText != null) {
      jsonGenerator.writeFieldName("employLevelThree");
      EMPLOY_DETAIL_TEXT_MAPPER.serialize(object.employDetailText, jsonGenerator, true);
    }
    if (object.employListText != null) {
      jsonGenerator.writeFieldName("employLevelTwo");
      EMPLOY_LIST_TEXT_MAPPER.serialize(object.employListText, jsonGenerator, true);
    }
    if (object.grabredTips != null) {
      jsonGenerator.writeFieldName("grabredTips");
      ANGPOW_TIPS_MAPPER.serialize(object.grabredTips, jsonGenerator, true);
    }
    if (object.imGrabredTitleConfig != null) {
      jsonGenerator.writeFieldName("imGrabredTitleCfg");
      IM_CONFIG_MAPPER.serialize(object.imGrabredTitleConfig, jsonGenerator, true);
    }
    if (object.imPayUserConfig != null) {
      jsonGenerator.writeFieldName("imPayUserCfg");
      IM_CONFIG_MAPPER.serialize(object.imPayUserConfig, jsonGenerator, true);
    }
    if (object.imSystemConfig != null) {
      jsonGenerator.writeFieldName("imSystemCfg");
      IM_CONFIG_MAPPER.serialize(object.imSystemConfig, jsonGenerator, true);
    }
    if (object.noticeInfo != null) {
      jsonGenerator.writeFieldName("noticeInfo");
      NOTICE_INFO_MAPPER.serialize(object.noticeInfo, jsonGenerator, true);
    }
    if (object.roomManagerConfig != null) {
      jsonGenerator.writeFieldName("roomManagerCfg");
      IM_CONFIG_MAPPER.serialize(object.roomManagerConfig, jsonGenerator, true);
    }
    // A null list omits the key, while an empty list writes an empty array. Null entries are
    // dropped, so the two-entry list from the parsing example is written back with one element.
    List<AppTextConfigBean.HeartUrlBean> picList = object.roomZanPicList;
    if (picList != null) {
      jsonGenerator.writeFieldName("roomZanPicList");
      jsonGenerator.writeStartArray();
      for (AppTextConfigBean.HeartUrlBean picBean : picList) {
        if (picBean != null) {
          HEART_URL_BEAN_MAPPER.serialize(picBean, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.topicDetailText != null) {
      jsonGenerator.writeFieldName("topicLevelThree");
      TOPIC_DETAIL_TEXT_MAPPER.serialize(object.topicDetailText, jsonGenerator, true);
    }
    if (object.topicListText != null) {
      jsonGenerator.writeFieldName("topicLevelTwo");
      TOPIC_LIST_TEXT_MAPPER.serialize(object.topicListText, jsonGenerator, true);
    }
    // Inherited fields come last and without braces of their own, so they sit in this object after
    // topicLevelTwo.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
