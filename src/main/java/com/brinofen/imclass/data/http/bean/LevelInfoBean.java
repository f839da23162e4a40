/*
 * Carries one integer level id. It is serializable so that it can travel inside the serializable
 * login result.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class LevelInfoBean implements Serializable {
    @JsonField
    public int levelId;
    public LevelInfoBean() {
    }
}
