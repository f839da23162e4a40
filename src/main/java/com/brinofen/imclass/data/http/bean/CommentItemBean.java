/*
 * Holds userInfo, reUserInfo and commentInfo; LoganSquare maps these non-private fields through
 * the generated mapper.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CommentItemBean {
  public UserInfoBean userInfo;
  public UserInfoBean reUserInfo;
  public CommentInfoBean commentInfo;
}
