/*
 * One named picture parameter. Both public fields are mapped because the policy covers non-private
 * fields.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class PicParamBean {
  public String paramName;
  public String paramValue;
}
