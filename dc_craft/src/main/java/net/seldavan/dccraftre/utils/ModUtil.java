/*
 * Builds a resource location with the given path under the mod's own namespace.
 */
package net.seldavan.dccraftre.utils;

import net.seldavan.dccraftre.ModMain;
import net.minecraft.resources.ResourceLocation;

public class ModUtil {
    public static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath(ModMain.MODID, path);
    }
}
