/*
 * Gives two static getters for client values: getScaleFactor reads through Minecraft.m_91087_()
 * and getTickDelta reads through Static.mc, and neither keeps any state.
 */
package net.seldavan.dccraftre.render;

import net.seldavan.dccraftre.Static;
import net.minecraft.client.Minecraft;

public class Render3DUtils {
    public static double getScaleFactor() {
        Minecraft mc = Minecraft.m_91087_();
        return mc.m_91268_().m_85449_();
    }

    public static float getTickDelta() {
        return Static.mc.m_91296_();
    }

}
