package net.seldavan.dccraftre.asm.mixins;

import net.seldavan.dccraftre.event.iEvent.SetHealthEvent;
import net.seldavan.dccraftre.utils.world.entity.EntityData;
import net.seldavan.dccraftre.utils.world.entity.PlayerSafe;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives every living entity the EntityData and PlayerSafe values, and lets SetHealthEvent
 * stop a setHealth call.
 */
@Mixin(LivingEntity.class)
public class MixinLivingEntity {
    // Merged into LivingEntity's static initialiser, so the ids are taken before any subclass
    // takes its own.
    static {
        EntityData.DC_CRAFT_GET_HEALTH_DATA = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
        EntityData.DC_CRAFT_IS_DEAD_OR_DYING = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135035_);
        EntityData.DC_CRAFT_LIVING_DEATH_TIME = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135028_);
        PlayerSafe.IS_PLAYER_SAFE = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135035_);
    }

    /**
     * Runs inside the Entity constructor, before LivingEntity's own fields are set.
     */
    @Inject(method = "m_8097_", at = @At("TAIL"))
    private void dc$defineSynchedData(CallbackInfo ci) {
        SynchedEntityData data = ((LivingEntity) (Object) this).m_20088_();
        data.m_135372_(EntityData.DC_CRAFT_GET_HEALTH_DATA, 0.0F);
        data.m_135372_(EntityData.DC_CRAFT_IS_DEAD_OR_DYING, false);
        data.m_135372_(EntityData.DC_CRAFT_LIVING_DEATH_TIME, 0);
        data.m_135372_(PlayerSafe.IS_PLAYER_SAFE, false);
    }

    /**
     * A cancelled SetHealthEvent cancels the whole call, so the health stays as it was.
     */
    @Inject(method = "m_21153_", at = @At("HEAD"), cancellable = true)
    private void dc$setHealth(float pHealth, CallbackInfo ci) {
        if (MinecraftForge.EVENT_BUS.post(new SetHealthEvent((LivingEntity) (Object) this, pHealth))) {
            ci.cancel();
        }
    }
}
