/*
 * Prize entry of five strings, mapped to JSON through its non-private fields and
 * Java-serializable.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class PrizeItemBean implements Serializable{
  @RuntimeFieldTag
  public String prizeIcon;
  public String prizeId;
  public String prizeType;
  public String prizeValue;
  public String prizeWords;
}
