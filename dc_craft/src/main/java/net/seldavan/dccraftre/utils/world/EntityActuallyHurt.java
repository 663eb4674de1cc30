package net.seldavan.dccraftre.utils.world;

import net.seldavan.dccraftre.utils.world.entity.EntityUtil;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Damage that skips armour, absorption, invulnerability and the hurt events: the amount comes
 * straight off the health, and the target dies when it reaches 0.
 */
public class EntityActuallyHurt {
    private final LivingEntity target;

    private EntityActuallyHurt(LivingEntity target) {
        this.target = target;
    }

    // The attacker is not kept: the damage source already names who dealt the hit.
    public static EntityActuallyHurt getInstance(LivingEntity target, Entity attacker) {
        return new EntityActuallyHurt(target);
    }

    public void actuallyHurt(DamageSource source, float amount) {
        float health = Math.max(EntityUtil.getRealHealth(target) - amount, 0);
        EntityUtil.forceSetHealth(target, health);
        if (health <= 0) {
            target.m_6667_(source);
        }
    }
}
