package net.seldavan.dccraftre.event.iEvent;

import net.seldavan.dccraftre.commons.entites.boss.Seraphina;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Posted when the boss makes a ranged attack; getEntity() is the boss.
 */
public class SeraphinaRangedAttackEvent extends LivingEvent {
    private final LivingEntity target;

    public SeraphinaRangedAttackEvent(Seraphina seraphina, LivingEntity target) {
        super(seraphina);
        this.target = target;
    }

    public LivingEntity getTarget() {
        return target;
    }
}
