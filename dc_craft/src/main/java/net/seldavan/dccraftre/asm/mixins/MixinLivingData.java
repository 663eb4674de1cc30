/*
 * Declares a public shadow of the target's f_135344_ Entity field; it adds no methods or
 * injections.
 */
package net.seldavan.dccraftre.asm.mixins;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(SynchedEntityData.class)
public class MixinLivingData {
    @Shadow
    public Entity f_135344_;
}
