/*
 * Intercepts the head of ItemRenderer.render to replace or add drawing for certain models and
 * items. A CosmicBakeModel is drawn by its own renderItem and the original render is cancelled;
 * HEXAHEDRON and REGULAR_DODECAHEDRON stacks are also cancelled after drawing. An ELAINA spawn egg
 * gets RenderUtil.renderOneCube while the original render still runs. Because cancel does not
 * return, the later checks in the method still run after an earlier branch cancels.
 */
package net.seldavan.dccraftre.asm.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.awt.Color;
import java.util.List;

import net.seldavan.dccraftre.client.cosmic.client.model.CosmicBakeModel;
import net.seldavan.dccraftre.inits.some.ItemInit;
import net.seldavan.dccraftre.inits.some.SpawnEggInit;
import net.seldavan.dccraftre.render.other.RenderUtil;
import net.seldavan.dccraftre.utils.time.TimeTool;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemRenderer.class)
public abstract class MixinItemRenderer {
    @Shadow
    @Final
    private Minecraft f_265848_;

    @Shadow
    public abstract void m_115162_(PoseStack pPoseStack, VertexConsumer pBuffer, List<BakedQuad> pQuads, ItemStack pItemStack, int pCombinedLight, int pCombinedOverlay);
   @Unique
   public ItemDisplayContext dc$context;





    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    public void onRenderItem(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack mStack, MultiBufferSource buffers, int packedLight, int packedOverlay, BakedModel modelIn, CallbackInfo ci) {
        if (modelIn instanceof CosmicBakeModel cosmicModel) {
            ci.cancel();
            mStack.m_85836_();
             // ForgeHooksClient.handleCameraTransforms applies the model's transform for this
             // display context and hand to mStack. Its result is cast back to CosmicBakeModel
             // before renderItem is called.
             CosmicBakeModel renderer = (CosmicBakeModel) ForgeHooksClient.handleCameraTransforms(mStack, cosmicModel,context, leftHand);
            mStack.m_85837_(-0.5, -0.5, -0.5);

            renderer.renderItem(stack, context, mStack, buffers, packedLight, packedOverlay);
            mStack.m_85849_();
        }

        if (stack.m_150930_(ItemInit.HEXAHEDRON.get())) {
            mStack.m_85836_();
            // The GUI context draws the hypercube at scale 1.1, and every other context at 0.5.
            float scale = context == ItemDisplayContext.GUI ? 1.1f : 0.5f;
            RenderUtil.renderHyperCube(mStack,buffers,scale);
            mStack.m_85849_();
            ci.cancel();
        }

        if (stack.m_150930_(SpawnEggInit.ELAINA.get())) {
            mStack.m_85836_();

            RenderUtil.renderOneCube(mStack,buffers,0.8f,Axis.f_252403_);
            mStack.m_252880_(0.0f, -0.2f, 0.0f);
            mStack.m_85849_();
        }
        if (stack.m_150930_(ItemInit.REGULAR_DODECAHEDRON.get())) {
            ci.cancel();
            Color color = TimeTool.Both.rainbowColor(3999.0F, 0.5F, 1.0F);
            RenderUtil.drawRDD(mStack, buffers, 0.5F, color);
        }
        // Set on every call, whichever branch ran, so dc$context holds the context of the most
        // recent render call on this renderer.
        dc$context = context;
    }

}
