/*
 * Empty annotation for fields, kept in class files so reflection can read it at runtime.
 */
package com.brinofen.imclass.data.http.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RuntimeFieldMarker {

}
