/*
 * Bean that adds levelList, a list of UserLevelBean, to the WithPicBean fields; LoganSquare maps
 * its non-private fields by name.
 */
package com.brinofen.imclass.data.http;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brinofen.imclass.data.http.bean.UserLevelBean;
import com.brinofen.imclass.data.http.bean.WithPicBean;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UserLevelListBean extends WithPicBean{
  public List<UserLevelBean> levelList;
}
