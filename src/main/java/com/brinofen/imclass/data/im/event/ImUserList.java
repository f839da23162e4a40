/*
 * Event subtype with no fields of its own; its nested User is the JSON-mapped record for one entry
 * of a user list.
 */
package com.brinofen.imclass.data.im.event;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

public class ImUserList extends ImEvent {

    @JsonObject
    public static class User {
        @JsonField
        public String headUrl;
        @JsonField
        public int userId;
        @JsonField
        public int sort;
    }

}
