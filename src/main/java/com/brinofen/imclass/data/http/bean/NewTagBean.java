/*
 * Realm-stored record of one tracked item, filled from JSON by its mapper through these setters
 * and getters, with key derived after parsing.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;

import io.realm.RealmObject;

/**
 * NONPRIVATE_FIELDS lets LoganSquare map every non-private field without a per-field annotation.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class NewTagBean extends RealmObject {
    public String trackBizType;
    public String trackBizId;
    public long lastTrackTime;
    public long trackExpireTime;
    /**
     * key is neither read from nor written to JSON. It is set only by onParseComplete.
     */
    @JsonIgnore
    public String key;

    // The key is the biz type followed by the biz id.
    @OnJsonParseComplete
    void onParseComplete() {
        // String concatenation turns a null part into the text null, so type "A" with no id gives
        // the key "Anull".
        setKey(getTrackBizType() +getTrackBizId() );
    }

    public void setLastTrackTime(long lastTrackTime) {
        this.lastTrackTime = lastTrackTime;
    }

    public void setTrackBizType(String trackBizType) {
        this.trackBizType = trackBizType;
    }

    public String getTrackBizType() {
        return trackBizType;
    }

    public void setTrackExpireTime(long trackExpireTime) {
        this.trackExpireTime = trackExpireTime;
    }

    public void setTrackBizId(String trackBizId) {
        this.trackBizId = trackBizId;
    }

    public String getTrackBizId() {
        return trackBizId;
    }

    public void setKey (String key) {
        this.key = key;
    }

    public long getLastTrackTime() {
        return lastTrackTime;
    }

    public long getTrackExpireTime() {
        return trackExpireTime;
    }
}
