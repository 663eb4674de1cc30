// Stand-in for Forge's @OnlyIn: a marker only, nothing is stripped.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();
}
