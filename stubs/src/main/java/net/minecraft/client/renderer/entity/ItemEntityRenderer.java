// Stand-in for Minecraft's ItemEntityRenderer: the vanilla render hands the stack to the item renderer once.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemEntityRenderer extends EntityRenderer<ItemEntity> {
    public final ItemRenderer f_115019_;
    public final RandomSource f_115020_ = RandomSource.m_216327_();

    public ItemEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        f_115019_ = context.m_174025_();
    }

    public int m_115042_(ItemStack stack) {
        int n = stack.m_41613_();
        return n > 48 ? 5 : n > 32 ? 4 : n > 16 ? 3 : n > 1 ? 2 : 1;
    }

    public boolean shouldBob() {
        return true;
    }

    public boolean shouldSpreadItems() {
        return true;
    }

    @Override
    public void render(ItemEntity entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light) {
        ItemStack stack = entity.m_32055_();
        // Draws the stack once at the given pose, with no bobbing, spin or extra copies, unlike
        // Minecraft's renderer.
        f_115019_.m_115143_(stack, ItemDisplayContext.GROUND, false, pose, buffers, light, OverlayTexture.f_118083_, f_115019_.m_174264_(stack, entity.m_9236_(), null, entity.m_19879_()));
    }
}
