// Stand-in for Mojang's RenderSystem: records the state the mod sets in public fields; no GL calls.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class RenderSystem {
    public static Supplier<ShaderInstance> shader;
    // Texture unit -> texture id (Integer) or location.
    public static final Object[] shaderTextures = new Object[12];
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static boolean blend, depthTest = true, depthMask = true;
    public static GlStateManager.SourceFactor srcFactor;
    public static GlStateManager.DestFactor dstFactor;
    public static Matrix4f projection = new Matrix4f(), savedProjection;

    public static void setShader(Supplier<ShaderInstance> supplier) {
        // Stores the supplier and calls it on each getShader; Minecraft calls it once here and
        // keeps the shader.
        shader = supplier;
    }

    public static ShaderInstance getShader() {
        return shader == null ? null : shader.get();
    }

    public static void setShaderTexture(int unit, int id) {
        shaderTextures[unit] = id;
    }

    public static void setShaderTexture(int unit, ResourceLocation location) {
        shaderTextures[unit] = location;
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void blendFunc(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {
        srcFactor = src;
        dstFactor = dst;
    }

    public static void defaultBlendFunc() {
        blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    public static void depthMask(boolean mask) {
        depthMask = mask;
    }

    public static void backupProjectionMatrix() {
        savedProjection = new Matrix4f(projection);
    }

    public static void restoreProjectionMatrix() {
        projection = savedProjection;
    }

    /**
     * Empty here; Minecraft's updates the model-view matrix from the model-view stack.
     */
    public static void applyModelViewMatrix() {
    }
}
