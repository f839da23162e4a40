/*
 * Single-method check that reports whether something is currently allowed.
 */
package com.brinofen.imclass.data.util;

public interface Guard {

    boolean isAllowed();

}
