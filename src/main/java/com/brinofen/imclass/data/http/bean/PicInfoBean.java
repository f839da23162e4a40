/*
 * Picture details: a URL prefix and suffix plus a list of named parameters, each field marked for
 * JSON mapping.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class PicInfoBean {
  @JsonField
  public List<PicParamBean> paramList;
  @JsonField
  public String picUrlPrefix;
  @JsonField
  public String picUrlSuffix;
}
