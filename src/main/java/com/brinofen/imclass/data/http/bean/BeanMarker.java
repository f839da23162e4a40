/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.brinofen.imclass.data.http.bean;

public interface BeanMarker {

}
