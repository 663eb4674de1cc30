// Stand-in for Minecraft's ItemRenderer: records each vanilla item render; models by item, a plain one otherwise.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public record Rendered(ItemStack stack, ItemDisplayContext context, BakedModel model) {
    }

    public static final BakedModel PLAIN = new SimpleBakedModel(List.of(), Map.of(), true, false, false, null, ItemTransforms.f_111786_, ItemOverrides.f_111734_);
    public final Map<Item, BakedModel> models = new HashMap<>();
    public final List<Rendered> rendered = new ArrayList<>();
    private final Minecraft f_265848_;

    public ItemRenderer(Minecraft minecraft) {
        f_265848_ = minecraft;
    }

    /**
     * Only records the call and draws nothing, unlike Minecraft's renderer.
     */
    public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose, MultiBufferSource buffers, int light, int overlay, BakedModel model) {
        rendered.add(new Rendered(stack, context, model));
    }

    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose, MultiBufferSource buffers, int light, int overlay, BakedModel model) {
        render(stack, context, leftHand, pose, buffers, light, overlay, model);
    }

    /**
     * Ignores level, entity, seed and overrides, unlike Minecraft; unknown items get PLAIN.
     */
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        return models.getOrDefault(stack.m_41720_(), PLAIN);
    }

    public void m_115162_(PoseStack pose, VertexConsumer buffer, List<BakedQuad> quads, ItemStack stack, int light, int overlay) {
        // Always white, where Minecraft applies each quad's item tint.
        for (BakedQuad quad : quads) buffer.m_85987_(pose.m_85850_(), quad, 1, 1, 1, light, overlay);
    }
}
