// Stand-in for Minecraft's ModelBaker: bakes a model by location.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public interface ModelBaker {
    BakedModel m_245240_(ResourceLocation location, ModelState state);
}
