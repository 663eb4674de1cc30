// Stand-in for Minecraft's Util.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;
import org.slf4j.LoggerFactory;

public class Util {
    /**
     * Logs only; Minecraft may also pause in an IDE.
     */
    public static void m_200890_(String message, Throwable t) { LoggerFactory.getLogger(Util.class).error(message, t); }
    public static String m_137492_(String type, ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }
}
