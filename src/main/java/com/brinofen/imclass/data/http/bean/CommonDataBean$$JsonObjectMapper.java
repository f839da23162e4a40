/*
 * Converts CommonDataBean to and from JSON with a streaming Jackson parser and generator, reading
 * and writing its two lists by passing each element to the item mapper that LoganSquare supplies.
 * parse walks the object's field tokens. For each one it hands the field name to parseField with
 * the parser already on the value, then skips whatever that value left unread. serialize writes
 * only the lists that are non-null, inside braces that it opens only when asked to.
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

public final class CommonDataBean$$JsonObjectMapper extends JsonMapper<CommonDataBean> {
	/**
	 * Looked up once when the class loads and shared by every call, for both parsing and writing
	 * task prompt elements.
	 */
	private static final JsonMapper<TaskPromptBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_TASKPROMPTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TaskPromptBean.class);
	private static final JsonMapper<UpgradeItemBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_UPGRADEITEMBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(UpgradeItemBean.class);

  @Override
  public CommonDataBean parse(JsonParser parser) throws IOException {
    CommonDataBean instance = new CommonDataBean();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token. A
    // parser already positioned inside a larger document is left where it is.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Any value other than an object, such as null or an array, is skipped whole and yields null
    // rather than an empty bean.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      // Moves from the field name to its value so parseField starts on the value token.
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // For a value that parseField ignores or reads only in part, this jumps to the end of that
      // object or array, so the next nextToken lands on the following field name. On a scalar
      // value it does nothing.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CommonDataBean instance, String fieldName, JsonParser parser) throws IOException {
    if ("taskPromptList".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null, while an empty array gives an
      // empty list. Keys that are neither list are ignored.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TaskPromptBean> collection1 = new ArrayList<>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          TaskPromptBean item1 = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_TASKPROMPTBEAN__JSONOBJECTMAPPER.parse(parser);
          collection1.add(item1);
        }
        instance.taskPromptList = collection1;
      } else {
        instance.taskPromptList = null;
      }
    } else if ("upgradeList".equals(fieldName)) {
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UpgradeItemBean> collection2 = new ArrayList<>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          UpgradeItemBean item2 = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_UPGRADEITEMBEAN__JSONOBJECTMAPPER.parse(parser);
          collection2.add(item2);
        }
        instance.upgradeList = collection2;
      } else {
        instance.upgradeList = null;
      }
    }
  }

  @Override
  public void serialize(CommonDataBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    
    List<TaskPromptBean> lslist1 = object.taskPromptList;
    // A null list is left out entirely, while an empty list is written as [].
    if (lslist1 != null) {
      generator.writeFieldName("taskPromptList");
      generator.writeStartArray();
      for (TaskPromptBean lslistItem1 : lslist1) {
        // Null elements are dropped, so the list [a, null, b] is written as a two-element array
        // and reads back without the null.
        if (lslistItem1 != null) {
          COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_TASKPROMPTBEAN__JSONOBJECTMAPPER.serialize(lslistItem1, generator, true);
        }
      }
      generator.writeEndArray();
    }

    List<UpgradeItemBean> lslist2 = object.upgradeList;
    if (lslist2 != null) {
      generator.writeFieldName("upgradeList");
      generator.writeStartArray();
      for (UpgradeItemBean lslistItem2 : lslist2) {
        if (lslistItem2 != null) {
          COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_UPGRADEITEMBEAN__JSONOBJECTMAPPER.serialize(lslistItem2, generator, true);
        }
      }
      generator.writeEndArray();
    }

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
