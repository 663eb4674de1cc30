/*
 * Holds the resource location of the mod's dimension, under the mod's namespace.
 */
package net.seldavan.dccraftre.inits.some;

import net.seldavan.dccraftre.utils.ModUtil;
import net.minecraft.resources.ResourceLocation;

public class DimensionInit {
    public static final ResourceLocation HorizonOfExistence = ModUtil.rl("horizon_of_existence");
}
