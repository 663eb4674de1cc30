/*
 * Wraps a baked item model so that it can be drawn with the cosmic shader. All overrides but
 * m_7521_ pass straight to the fixed base model. renderItem draws the base quads in one of two
 * ways, chosen by the shared CosmicShaders.cosmicShader field. With the shader loaded they go into
 * an immediate tesselator draw with the shader. Without it they go into the given buffers.
 */
package net.seldavan.dccraftre.client.cosmic.client.model;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.List;

import net.seldavan.dccraftre.client.cosmic.client.shader.CosmicShaders;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A baked base model that MixinItemRenderer hands to renderItem instead of the vanilla path;
 * everything else is the base model's.
 */
public class CosmicBakeModel implements BakedModel {
    private final BakedModel base;

    public CosmicBakeModel(BakedModel base) {
        this.base = base;
    }

    /**
     * The base quads, drawn at once with the cosmic shader over the block atlas; without the
     * shader they go into the buffers as a translucent item.
     */
    public void renderItem(ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        // Null state and side fetch only the quads not tied to a face, with a fresh random source
        // on each call.
        List<BakedQuad> quads = base.m_213637_(null, null, RandomSource.m_216327_());
        // A null shader, whether not loaded yet or failed, still lets the item show; the white
        // tint of 1, 1, 1 leaves the quad colours as they are.
        if (CosmicShaders.cosmicShader == null) {
            VertexConsumer consumer = buffers.m_6299_(RenderType.m_110466_());
            for (BakedQuad quad : quads) {
                consumer.m_85987_(pose.m_85850_(), quad, 1.0F, 1.0F, 1.0F, light, overlay);
            }
            return;
        }
        // The shader and texture slot 0 must be set before the final draw, which uses whatever
        // RenderSystem holds at that moment.
        RenderSystem.setShader(() -> CosmicShaders.cosmicShader);
        RenderSystem.setShaderTexture(0, TextureAtlas.f_118259_);
        BufferBuilder builder = Tesselator.m_85913_().m_85915_();
        // Starts a QUADS batch in the block vertex format, the same format the cosmic shader was
        // registered with; each baked quad adds its four vertices.
        builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85811_);
        for (BakedQuad quad : quads) {
            builder.m_85987_(pose.m_85850_(), quad, 1.0F, 1.0F, 1.0F, light, overlay);
        }
        // Ends the batch and draws it right away, outside the MultiBufferSource that the other
        // path uses.
        Tesselator.m_85913_().m_85914_();
    }

    @Override
    public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
        return base.m_213637_(state, side, random);
    }

    @Override
    public boolean m_7541_() {
        return base.m_7541_();
    }

    @Override
    public boolean m_7539_() {
        return base.m_7539_();
    }

    @Override
    public boolean m_7547_() {
        return base.m_7547_();
    }

    /**
     * The one answer not taken from the base: it is always true.
     */
    @Override
    public boolean m_7521_() {
        return true;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        return base.m_6160_();
    }

    @Override
    public ItemTransforms m_7442_() {
        return base.m_7442_();
    }

    @Override
    public ItemOverrides m_7343_() {
        return base.m_7343_();
    }
}
