/*
 * Tags a mixin with a mod id, defaulting to dc_craft, kept in class files but not visible at
 * runtime.
 */
package net.seldavan.dccraftre.utils.annotation.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ModDisblerMixin {
	/**
	 * mod id.
	 *
	 * @return modId
	 */
	String value() default "dc_craft";
}
