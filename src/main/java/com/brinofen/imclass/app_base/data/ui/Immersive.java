/*
 * Runtime class marker that makes BaseActivity and CompatFragment build an immersive root view and
 * fire their ready hooks.
 */
package com.brinofen.imclass.app_base.data.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Immersive {
}
