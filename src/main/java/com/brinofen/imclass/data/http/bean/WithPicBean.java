/*
 * Carries one nested PicInfoBean, which LoganSquare maps under the JSON key picInfo.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class WithPicBean {

	@JsonField
	public PicInfoBean picInfo;
}
