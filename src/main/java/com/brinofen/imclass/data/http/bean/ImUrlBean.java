/*
 * Carries one IM address string, mapped to the JSON key imUrl.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * IM地址返回的bean
 * Data Module
 */

@JsonObject
public class ImUrlBean {
    @JsonField
    public String imUrl;
    public ImUrlBean() {
    }
}
