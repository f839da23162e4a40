/*
 * Reads and writes ImClassRoomResult as a JSON object holding a nested room-info object and a
 * token string. The nested object is handed to the ImclassRoomInfo mapper. parse loops over the
 * field tokens and routes each one to parseField. Keys other than these two are ignored, and their
 * values are skipped.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

public final class ImClassRoomResult$$JsonObjectMapper extends JsonMapper<ImClassRoomResult> {
	private static final JsonMapper<ImclassRoomInfo> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_IMCLASSROOMINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImclassRoomInfo.class);

  @Override
  public ImClassRoomResult parse(JsonParser parser) throws IOException {
    ImClassRoomResult instance = new ImClassRoomResult();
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
  public void parseField(ImClassRoomResult instance, String fieldName, JsonParser parser) throws IOException {
    if ("roomInfo".equals(fieldName)) {
      // If roomInfo is not an object, the nested mapper skips it and returns null, so the field
      // ends up null.
      instance.roomInfo = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_IMCLASSROOMINFO__JSONOBJECTMAPPER.parse(parser);
    } else if ("twilioToken".equals(fieldName)) {
      // getValueAsString returns the given default, here null, for JSON null, objects and arrays.
      // Numbers and booleans come back as their text.
      instance.twilioToken = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ImClassRoomResult object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    
    // Null fields are left out of the output rather than written as JSON null.
    if (object.roomInfo != null) {
      generator.writeFieldName("roomInfo");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_IMCLASSROOMINFO__JSONOBJECTMAPPER.serialize(object.roomInfo, generator, true);
    }
    if (object.twilioToken != null) {
      generator.writeStringField("twilioToken", object.twilioToken);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
