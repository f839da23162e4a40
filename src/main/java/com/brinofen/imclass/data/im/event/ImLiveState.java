/*
 * Event subtype whose nested State holds three JSON-mapped ints for one user.
 */
package com.brinofen.imclass.data.im.event;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

public class ImLiveState extends ImEvent {

    @JsonObject
    public static class State {
        @JsonField
        public int userId;
        @JsonField
        public int pushState;
        @JsonField
        public int goldCoin;

        /**
         * Not a JSON field: the mapper neither reads nor writes it, so it starts at 1 on every
         * parsed instance.
         */
        public int flag = 1;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            State state = (State) o;

            // Identity is userId alone: two States for user 7 with different pushState or goldCoin
            // are equal, so a set keeps only the first.
            return userId == state.userId;
        }

        @Override
        public int hashCode() {
            return userId;
        }
    }
}
