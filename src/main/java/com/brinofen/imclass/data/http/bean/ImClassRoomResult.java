/*
 * Pairs room details with a token string. Every non-private field is mapped to a JSON key with the
 * same name.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ImClassRoomResult{
      public ImclassRoomInfo roomInfo;
      public String twilioToken;
}
