package com.google.a.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RetentionPolicy.RUNTIME 该注解可以反射
 */
@Retention(RetentionPolicy.RUNTIME)
/**
 *  ElementType.METHOD 该注解用来修饰方法
 */
@Target(ElementType.METHOD)
public @interface b_2 {
}
