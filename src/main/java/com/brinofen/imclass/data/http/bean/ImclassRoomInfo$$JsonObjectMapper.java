package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ImclassRoomInfo$$JsonObjectMapper extends JsonMapper<ImclassRoomInfo> {

  @Override
  public ImclassRoomInfo parse(g parser) throws IOException {
    ImclassRoomInfo instance = new ImclassRoomInfo();
    if (parser.c() == null) {
      parser.a();
    }
    // Input that is not an object gives null, which the enclosing result stores as a null
    // roomInfo.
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
  public void parseField(ImclassRoomInfo instance, String fieldName, g parser) throws IOException {
    // createUser, maxMember and roomSid are read as long; an absent key leaves them at 0.
    if ("createUser".equals(fieldName)) {
      instance.createUser = parser.n();
    } else if ("maxMember".equals(fieldName)) {
      instance.maxMember = parser.n();
    } else if ("roomId".equals(fieldName)) {
      instance.roomId = parser.a((String) null);
    } else if ("roomNumber".equals(fieldName)) {
      instance.roomNumber = parser.a((String) null);
    } else if ("roomSid".equals(fieldName)) {
      instance.roomSid = parser.n();
    }
  }

  @Override
  public void serialize(ImclassRoomInfo object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    
    // The long fields are always written, so an unset value appears as 0 instead of being omitted.
    // The strings are written only when non-null.
    generator.a("createUser", object.createUser);
    generator.a("maxMember", object.maxMember);
    if (object.roomId != null) {
      generator.a("roomId", object.roomId);
    }
    if (object.roomNumber != null) {
      generator.a("roomNumber", object.roomNumber);
    }
    generator.a("roomSid", object.roomSid);
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
