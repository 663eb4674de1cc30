// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static int m_14107_(double d) { int i = (int) d; return d < i ? i - 1 : i; }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float m_14154_(float f) { return Math.abs(f); }
    /**
     * Exact sine here and cosine below; Minecraft reads a table instead.
     */
    public static float m_14031_(float f) { return (float) Math.sin(f); }
    public static float m_14089_(float f) { return (float) Math.cos(f); }
    public static float m_14116_(float f) { return (float) Math.sqrt(f); }
    public static float m_14189_(float d, float a, float b) { return a + d * m_14177_(b - a); }

    public static float m_14177_(float f) {
        float r = f % 360.0F;
        return r >= 180.0F ? r - 360.0F : r < -180.0F ? r + 360.0F : r;
    }
}
