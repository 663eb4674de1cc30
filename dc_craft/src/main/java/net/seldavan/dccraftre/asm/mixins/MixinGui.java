/*
 * Hooks Gui.render so that Forge event listeners get a Render2DEvent built from the current
 * GuiGraphics on each call.
 */
package net.seldavan.dccraftre.asm.mixins;

import net.seldavan.dccraftre.event.iEvent.Render2DEvent;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class MixinGui {

    /**
     * This posts a Render2DEvent at the start of the vanilla HUD render.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void render(GuiGraphics pGuiGraphics, float pPartialTick, CallbackInfo ci){
        // m_280182_ and m_280206_ are read from this call's GuiGraphics each time. The result of
        // post is not read and the callback is not cancellable, so the original render always
        // continues.
        Render2DEvent event = new Render2DEvent(pGuiGraphics, pGuiGraphics.m_280182_(), pGuiGraphics.m_280206_());
        MinecraftForge.EVENT_BUS.post(event);
    }
}
