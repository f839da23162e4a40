/*
 * Plain record of three longs and two strings. Each public field is mapped to a JSON key with the
 * same name.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ImclassRoomInfo {
      public long createUser;
      public long maxMember;
      public String roomId;
      public String roomNumber;
      public long roomSid;
}
