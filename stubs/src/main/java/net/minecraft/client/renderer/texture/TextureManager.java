// Stand-in for Minecraft's TextureManager: one texture object per location.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> f_118468_ = new HashMap<>();

    public AbstractTexture m_118506_(ResourceLocation location) {
        // Empty texture; Minecraft would load the image.
        return f_118468_.computeIfAbsent(location, l -> new AbstractTexture() {
        });
    }
}
