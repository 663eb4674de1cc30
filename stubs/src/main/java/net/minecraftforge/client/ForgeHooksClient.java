// Stand-in for Forge's ForgeHooksClient: the camera transform hook hands back the model's transformed self.
package net.minecraftforge.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;

public class ForgeHooksClient {
    public static BakedModel handleCameraTransforms(PoseStack pose, BakedModel model, ItemDisplayContext context, boolean leftHand) {
        return model.applyTransform(context, pose, leftHand);
    }
}
