/*
 * Changes how entities flagged by ForeverDeath.isDeath are posed. For them setupRotations is
 * cancelled, and render instead applies two rotations at its head: one on Axis.f_252436_ by 180
 * minus bodyYaw, and one on Axis.f_252403_ scaled by death progress.
 */
package net.seldavan.dccraftre.asm.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.seldavan.dccraftre.utils.world.entity.EntityData;
import net.seldavan.dccraftre.utils.world.entity.ForeverDeath;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public abstract class MixinLivingRenderer<T extends LivingEntity> {
    @Shadow
    protected abstract float m_6441_(T pLivingBase);

    @Inject(method = "setupRotations", at = @At("HEAD"), cancellable = true)
    private void rotation(T pEntityLiving, PoseStack pPoseStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks, CallbackInfo ci) {
        if (ForeverDeath.isDeath(pEntityLiving)) {
            ci.cancel();
        }
    }

    @Inject(method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("HEAD"))
    private void render(T pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, CallbackInfo ci) {
        if (ForeverDeath.isDeath(pEntity)) {
            // deathTime 10 at partialTicks 0 gives (10 - 1) / 20 * 1.6 = 0.72 before Mth.m_14116_.
            // deathTime 0 gives -0.08, which the max raises to 0, and results above 1 are clamped,
            // so the second rotation never exceeds m_6441_ of the entity.
            float progress = ((float) EntityData.getDeathTime(pEntity) + pPartialTicks - 1.0F) / 20.0F * 1.6F;
            float bodyYaw = Mth.m_14189_(pPartialTicks, pEntity.f_20884_, pEntity.f_20883_);
            progress = Mth.m_14116_(Math.max(progress, 0.0F));
            if (progress > 1.0F) {
                progress = 1.0F;
            }
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw));
            pPoseStack.m_252781_(Axis.f_252403_.m_252977_(progress * this.m_6441_(pEntity)));
        }
    }
}
