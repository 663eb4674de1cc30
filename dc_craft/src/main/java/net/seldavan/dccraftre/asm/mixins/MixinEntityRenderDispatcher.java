/*
 * Targets EntityRenderDispatcher with an empty abstract body, so it adds no members or behaviour.
 */
package net.seldavan.dccraftre.asm.mixins;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(EntityRenderDispatcher.class)
public abstract class MixinEntityRenderDispatcher {
}
