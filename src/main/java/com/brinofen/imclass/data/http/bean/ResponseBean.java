/*
 * Response whose payload is a String, which gives the envelope a concrete, non-generic type for
 * mapping.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ResponseBean extends Response<String> {

}
