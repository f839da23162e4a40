/*
 * Plain holder whose non-private fields LoganSquare maps by their JSON names, so a field added
 * here takes part in mapping unless it is made private.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The bootConfig payload that BootConfigLoader copies into AppConfig.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class BootConfigBean {
    /**
     * Primitives stay 0 or false when their key is absent from the payload.
     */
    public long serverTime;
    public String apiHost;
    public String imHost;
    public boolean debugEnabled;
    public String uploadHost;
    public String shareUrl;
    public String helpUrl;
    /**
     * Null when the key is missing or its value is not an object.
     */
    public Cdn cdn;
    public int logLevel;
    public long reportInterval;

    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class Cdn {
        public String host;
    }
}
