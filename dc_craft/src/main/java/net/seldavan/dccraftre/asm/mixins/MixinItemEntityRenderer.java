/*
 * Adds extra drawing to dropped-item rendering at the head of ItemEntityRenderer.render; the
 * original method still runs afterwards because the injection is not cancellable. A
 * ForeverOathSword stack gets its copies drawn again through dc$renderItem, each followed by two
 * renderItemRings and two renderWireCube calls, and an AHA_MASK stack gets RenderUtil.renderLight.
 * dc$renderItem reads the renderer's f_115019_ and f_115020_ fields through dc$renderer, the mixin
 * instance cast to its target class.
 */
package net.seldavan.dccraftre.asm.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.seldavan.dccraftre.commons.item.combat.ForeverOathSword;
import net.seldavan.dccraftre.inits.some.ItemInit;
import net.seldavan.dccraftre.render.other.RenderUtil;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntityRenderer.class)
public class MixinItemEntityRenderer {
    @Unique
    private final ItemEntityRenderer dc$renderer = (ItemEntityRenderer) (Object) this;

    @Inject(method = "render(Lnet/minecraft/world/entity/item/ItemEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("HEAD"))
    private void render(ItemEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, CallbackInfo ci) {

        if (pEntity.m_32055_().m_41720_() instanceof ForeverOathSword) {
            dc$renderItem(pEntity,pPoseStack,pBuffer,pPackedLight,pPartialTicks);
        }
        if (pEntity.m_32055_().m_150930_(ItemInit.AHA_MASK.get())) {
            RenderUtil.renderLight(pPoseStack, false);
        }

    }

    @Unique
    private void dc$renderItem(ItemEntity item,  PoseStack pose, MultiBufferSource buffers, int packedLight, float partialTick) {
            // The finally block's m_85849_ pairs with this m_85836_ even when a call inside the
            // try throws.
            pose.m_85836_();

            try {
                ItemStack stack = item.m_32055_();
                // The seed depends only on the stack: 187 when m_41619_ is true, otherwise the
                // item's Item.m_41393_ value plus m_41773_. It is given to f_115020_ before any
                // m_188501_ draw below.
                int seed = stack.m_41619_() ? 187 : Item.m_41393_(stack.m_41720_()) + stack.m_41773_();
                dc$renderer.f_115020_.m_188584_(seed);
                BakedModel bakedModel = dc$renderer.f_115019_.m_174264_(stack, item.m_9236_(), null, item.m_19879_());
                boolean isGui3d = bakedModel.m_7539_();
                int renderAmount = dc$renderer.m_115042_(stack);
                float bobOffset = dc$renderer.shouldBob() ? Mth.m_14031_(((float)item.m_32059_() + partialTick) / 10.0F + item.f_31983_) * 0.1F + 0.1F : 0.0F;
                float groundScaleY = bakedModel.m_7442_().m_269404_(ItemDisplayContext.GROUND).f_111757_.y();
                pose.m_252880_(0.0F, bobOffset + 0.25F * groundScaleY, 0.0F);
                float spin = item.m_32008_(partialTick);
                pose.m_252781_(Axis.f_252436_.m_252961_(spin));
                if (!isGui3d) {
                    // With renderAmount 3 this gives -0.09375 * 2 * 0.5 = -0.09375. After each
                    // copy's m_85849_ the loop adds 0.09375 on z through m_85837_, so the three
                    // flat copies sit at z -0.09375, 0 and 0.09375.
                    float offsetZ = -0.09375F * (float)(renderAmount - 1) * 0.5F;
                    pose.m_252880_(0.0F, 0.0F, offsetZ);
                }

                for(int j = 0; j < renderAmount; ++j) {
                    pose.m_85836_();
                    // Only copies after the first get an offset. The draws are taken whether or
                    // not shouldSpreadItems is true, so the number of m_188501_ calls per copy
                    // does not depend on it.
                    if (j > 0) {
                        if (isGui3d) {
                            // A draw of 0.75 gives (1.5 - 1) * 0.15 = 0.075; the flat branch below
                            // halves this to 0.0375 and leaves z at 0.
                            float spreadX = (dc$renderer.f_115020_.m_188501_() * 2.0F - 1.0F) * 0.15F;
                            float spreadY = (dc$renderer.f_115020_.m_188501_() * 2.0F - 1.0F) * 0.15F;
                            float spreadZ = (dc$renderer.f_115020_.m_188501_() * 2.0F - 1.0F) * 0.15F;
                            if (dc$renderer.shouldSpreadItems()) {
                                pose.m_252880_(spreadX, spreadY, spreadZ);
                            }
                        } else {
                            float spreadX = (dc$renderer.f_115020_.m_188501_() * 2.0F - 1.0F) * 0.15F * 0.5F;
                            float spreadY = (dc$renderer.f_115020_.m_188501_() * 2.0F - 1.0F) * 0.15F * 0.5F;
                            if (dc$renderer.shouldSpreadItems()) {
                                pose.m_252880_(spreadX, spreadY, 0.0F);
                            }
                        }
                    }

                    dc$renderer.f_115019_.m_115143_(stack, ItemDisplayContext.GROUND, false, pose, buffers, packedLight, OverlayTexture.f_118083_, bakedModel);

                    // currentTimeMillis modulo 360000 restarts every 360 seconds, and the value
                    // grows by 75 per second. So 2500 ms gives 2.5 * 75 = 187.5, and just before
                    // the wrap the value nears 27000, which is 75 * 360.
                    float angle = (System.currentTimeMillis() % 360000) / 1000.0F * 75;
                    // The rings and cubes use the same numeric arguments and differ only in the
                    // Axis passed, f_252436_ or f_252529_.
                    RenderUtil.renderItemRings(pose, buffers, angle, Axis.f_252436_, 184, 134, 11, 0, 0.1, 0);
                    RenderUtil.renderItemRings(pose, buffers, angle, Axis.f_252529_, 184, 134, 11, 0, 0.1, 0);
                    RenderUtil.renderWireCube(pose,buffers,0.5f,angle, Axis.f_252436_,184,134,11,0,0.1,0);
                    RenderUtil.renderWireCube(pose,buffers,0.5f,angle, Axis.f_252529_,184,134,11,0,0.1,0);


                    pose.m_85849_();
                    if (!isGui3d) {
                        pose.m_85837_(0.0D, 0.0D, 0.09375F);
                    }
                }
            } finally {
                pose.m_85849_();
            }
    }
}
