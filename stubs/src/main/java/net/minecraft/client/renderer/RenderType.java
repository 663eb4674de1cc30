// Stand-in for Minecraft's RenderType: a named key for a buffer.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType LINES = new RenderType("lines"), TRANSLUCENT = new RenderType("translucent");
    public final String name;

    protected RenderType(String name) {
        this.name = name;
    }

    public static RenderType m_110504_() {
        return LINES;
    }

    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }
}
