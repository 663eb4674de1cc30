// Stand-in for Minecraft's BakedQuad: packed vertex data, 8 ints a corner with the position first.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class BakedQuad {
    protected final int[] f_111292_;

    public BakedQuad(int[] vertices, int tintIndex, Direction direction, TextureAtlasSprite sprite, boolean shade) {
        f_111292_ = vertices;
    }

    public int[] m_111303_() {
        return f_111292_;
    }
}
