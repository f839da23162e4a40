package com.brinofen.imclass.data.http.imclass;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The jionRoom payload: the course and its room, and what the live screen connects with (the
 * room's access token and its creator's identity).
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseBean {
    public String courseId;
    public Room room;
    public String accessToken;
    public String createrIdentity;

    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class Room {
        public String roomId;
        public String roomName;
    }
}
