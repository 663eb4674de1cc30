package net.seldavan.dccraftre.utils.world.entity;

import net.minecraft.world.entity.LivingEntity;

/**
 * The ForeverDeath state: the entity's dead-or-dying flag in EntityData.
 */
public class ForeverDeath {
    public static boolean isDeath(LivingEntity livingEntity) {
        return EntityData.isDeadOrDying(livingEntity);
    }
}
