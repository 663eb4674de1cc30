/*
 * Injects at the head of the omnimobs Camera.onSetupCamera handler and cancels the rest of that
 * handler whenever PlayerData.isPlayerGod is true for the player held in the Minecraft instance's
 * f_91074_ field. Otherwise the handler runs as usual. ModDependsMixin("omnimobs") ties this mixin
 * to that mod.
 */
package net.seldavan.dccraftre.asm.mixins.omni;

import flashfur.omnimobs.events.Camera;

import net.seldavan.dccraftre.utils.annotation.mixin.ModDependsMixin;
import net.seldavan.dccraftre.utils.world.player.PlayerData;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ViewportEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@ModDependsMixin("omnimobs")
@Mixin(value = Camera.class,remap = false)
public class MixinCamera {
    @Inject(method = "onSetupCamera",at = @At("HEAD"),cancellable = true)
    private static void onSetUpCamera(ViewportEvent.ComputeCameraAngles event, CallbackInfo ci){
        Minecraft mc = Minecraft.m_91087_();
        var ply = mc.f_91074_;
        if (PlayerData.isPlayerGod(ply))
            ci.cancel();
    }
}
