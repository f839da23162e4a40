/*
 * Empty field annotation readable through reflection at runtime; UserLevelBean puts it on
 * levelIcon6422, levelIcon9732 and UpgradeConfig.topImage.
 */
package com.brinofen.imclass.data.http.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RuntimeFieldTag
{
	
}
