// Stand-in for Minecraft's EntityRendererProvider: makes a renderer from the shared context.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    /**
     * Unlike Minecraft's, this context carries only the dispatcher and item renderer.
     */
    class Context {
        private final EntityRenderDispatcher f_174010_;
        private final ItemRenderer f_174011_;

        public Context(EntityRenderDispatcher dispatcher, ItemRenderer itemRenderer) {
            f_174010_ = dispatcher;
            f_174011_ = itemRenderer;
        }

        public EntityRenderDispatcher m_174022_() {
            return f_174010_;
        }

        public ItemRenderer m_174025_() {
            return f_174011_;
        }
    }
}
