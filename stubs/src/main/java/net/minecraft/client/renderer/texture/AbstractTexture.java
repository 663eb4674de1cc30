// Stand-in for Minecraft's AbstractTexture: records the filter set.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
    public boolean blur, mipmap;

    public void m_117960_(boolean blur, boolean mipmap) {
        this.blur = blur;
        this.mipmap = mipmap;
    }
}
