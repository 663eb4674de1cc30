package net.seldavan.dccraftre.client.cosmic.client.shader;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;

import net.seldavan.dccraftre.ModMain;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterShadersEvent;

public class CosmicShaders {
    /**
     * Null until the program loads; CosmicBakeModel draws plainly while it is.
     */
    public static ShaderInstance cosmicShader;

    /**
     * Loads assets/dc_craft/shaders/core/cosmic.json (block vertex format); a missing or broken
     * program is logged and the game goes on without it.
     */
    public static void onRegisterShaders(RegisterShadersEvent event) {
        try {
            event.registerShader(new ShaderInstance(event.getResourceProvider(), ResourceLocation.fromNamespaceAndPath("dc_craft", "cosmic"), DefaultVertexFormat.f_85811_),
                    shader -> cosmicShader = shader);
        } catch (IOException exception) {
            ModMain.LOGGER.error("Failed to load the cosmic shader", exception);
        }
    }
}
