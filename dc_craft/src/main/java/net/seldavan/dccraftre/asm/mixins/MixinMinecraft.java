/*
 * Targets Minecraft with an empty body, adding no members and changing nothing.
 */
package net.seldavan.dccraftre.asm.mixins;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Minecraft.class)
public class MixinMinecraft {
}
