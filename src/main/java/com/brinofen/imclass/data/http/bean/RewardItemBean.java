/*
 * Reward entry of an icon and a description, mapped to JSON through its non-private fields and
 * Java-serializable.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class RewardItemBean implements Serializable {
  @RuntimeFieldTag
  public String rewardIcon;
  public String rewardDesc;
}
