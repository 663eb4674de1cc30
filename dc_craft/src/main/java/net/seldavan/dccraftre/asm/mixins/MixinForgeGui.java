/*
 * Posts a Render2DEvent to MinecraftForge.EVENT_BUS at the head of ForgeGui.render, carrying the
 * GuiGraphics and its m_280182_ and m_280206_ values, before the original render draws anything.
 * The injection is not cancellable, so the original method always continues afterwards.
 */
package net.seldavan.dccraftre.asm.mixins;

import net.seldavan.dccraftre.event.iEvent.Render2DEvent;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ForgeGui.class)
public abstract class MixinForgeGui {
    @Inject(method = "render", at = @At("HEAD"))
    private void render(GuiGraphics guiGraphics, float partialTick, CallbackInfo ci) {
        Render2DEvent event = new Render2DEvent(guiGraphics, guiGraphics.m_280182_(), guiGraphics.m_280206_());
        MinecraftForge.EVENT_BUS.post(event);
    }
}
