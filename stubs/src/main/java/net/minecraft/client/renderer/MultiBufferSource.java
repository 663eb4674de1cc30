// Stand-in for Minecraft's MultiBufferSource: one recording BufferBuilder per RenderType, kept until cleared.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    static BufferSource m_109898_(BufferBuilder builder) {
        return new BufferSource(builder, new LinkedHashMap<>());
    }

    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, BufferBuilder> builders;
        /**
         * Shared builder ignored; every type gets its own.
         */
        protected BufferSource(BufferBuilder builder, Map<RenderType, BufferBuilder> fixed) {
            builders = fixed;
        }

        public VertexConsumer m_6299_(RenderType type) {
            return builders.computeIfAbsent(type, t -> new BufferBuilder(256));
        }

        /**
         * Unlike Minecraft, draws and clears nothing.
         */
        public void m_109911_() {
        }
    }
}
