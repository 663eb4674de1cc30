// Stand-in for Minecraft's EntityRenderDispatcher: a renderer per entity type, made from the registered providers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRenderer<?>> f_114362_ = new HashMap<>();
    private final ItemRenderer f_114365_;

    public EntityRenderDispatcher(ItemRenderer itemRenderer) {
        f_114365_ = itemRenderer;
    }

    // Called once the renderers are registered (a resource reload in the game).
    public void m_6213_() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, f_114365_);
        EntityRenderers.f_174031_.forEach((type, provider) -> f_114362_.put(type, provider.m_174009_(context)));
    }
}
