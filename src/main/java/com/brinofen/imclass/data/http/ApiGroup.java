/*
 * Runtime-visible marker on an API interface whose name selects that group's service URL.
 */
package com.brinofen.imclass.data.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiGroup {
  String name();
}
