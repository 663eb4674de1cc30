package net.seldavan.dccraftre.utils.annotation.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A mixin carrying this is applied only when the mod named is loaded (DCMixinPlugin reads it
 * from the class file, hence CLASS retention).
 */
@Retention(RetentionPolicy.CLASS)
public @interface ModDependsMixin {
    /**
     * mod id.
     *
     * @return modId
     */
    String value();
}
