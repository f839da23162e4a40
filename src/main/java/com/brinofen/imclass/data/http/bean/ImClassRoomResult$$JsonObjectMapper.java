package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

/**
 * Reads and writes roomInfo as a nested object and twilioToken as a string; other keys are
 * ignored.
 */
public final class ImClassRoomResult$$JsonObjectMapper extends JsonMapper<ImClassRoomResult> {
	private static final JsonMapper<ImclassRoomInfo> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_IMCLASSROOMINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImclassRoomInfo.class);

  @Override
  public ImClassRoomResult parse(g parser) throws IOException {
    ImClassRoomResult instance = new ImClassRoomResult();
    if (parser.c() == null) {
      parser.a();
    }
    // Input that is not an object gives null, so callers must check the result.
    if (parser.c() != j.START_OBJECT) {
      parser.b();
      return null;
    }
    while (parser.a() != j.END_OBJECT) {
      String fieldName = parser.d();
      parser.a();
      parseField(instance, fieldName, parser);
      parser.b();
    }
    return instance;
  }

  @Override
  public void parseField(ImClassRoomResult instance, String fieldName, g parser) throws IOException {
    if ("roomInfo".equals(fieldName)) {
      // If roomInfo is not a JSON object, the field stays null.
      instance.roomInfo = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_IMCLASSROOMINFO__JSONOBJECTMAPPER.parse(parser);
    } else if ("twilioToken".equals(fieldName)) {
      instance.twilioToken = parser.a((String) null);
    }
  }

  @Override
  public void serialize(ImClassRoomResult object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    
    // Null fields are omitted, so this object never writes explicit JSON nulls.
    if (object.roomInfo != null) {
      generator.a("roomInfo");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_IMCLASSROOMINFO__JSONOBJECTMAPPER.serialize(object.roomInfo, generator, true);
    }
    if (object.twilioToken != null) {
      generator.a("twilioToken", object.twilioToken);
    }
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
