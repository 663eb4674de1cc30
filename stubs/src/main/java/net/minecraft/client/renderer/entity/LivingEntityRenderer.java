// Stand-in for Minecraft's LivingEntityRenderer: turns the pose by setupRotations and records it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Matrix4f;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> extends EntityRenderer<T> {
    public final List<Matrix4f> drawnPoses = new ArrayList<>();

    /**
     * Model and shadow radius are ignored, unlike Minecraft.
     */
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
    }

    @Override
    public void render(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light) {
        pose.m_85836_();
        float bodyRot = Mth.m_14189_(partialTicks, entity.f_20884_, entity.f_20883_);
        setupRotations(entity, pose, entity.f_19797_ + partialTicks, bodyRot, partialTicks);
        // Records the rotated pose; Minecraft instead scales, translates and draws the model here.
        drawnPoses.add(new Matrix4f(pose.m_85850_().m_252922_()));
        pose.m_85849_();
    }

    protected void setupRotations(T entity, PoseStack pose, float ageInTicks, float rotationYaw, float partialTicks) {
        pose.m_252781_(Axis.f_252436_.m_252977_(180.0F - rotationYaw));
    }

    protected float m_6441_(T entity) {
        return 90.0F;
    }
}
