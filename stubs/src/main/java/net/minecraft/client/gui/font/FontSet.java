// Stand-in for Minecraft's FontSet: a named set of glyphs, none loaded.
package net.minecraft.client.gui.font;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;

public class FontSet {
    public FontSet(TextureManager textures, ResourceLocation name) {
    }
}
