/*
 * Marker object with no fields; BootConfigLoader posts one when the boot config request fails.
 */
package com.brinofen.imclass.data.model;

public 	class EmptyResult {

}
