// Stand-in for Mojang's BufferUploader: each buffer "drawn" is kept in a public list with the shader then set.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.ShaderInstance;

public class BufferUploader {
    public record Draw(BufferBuilder.RenderedBuffer buffer, ShaderInstance shader) {
    }

    public static final List<Draw> DRAWN = new ArrayList<>();

    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        DRAWN.add(new Draw(buffer, RenderSystem.getShader()));
    }
}
