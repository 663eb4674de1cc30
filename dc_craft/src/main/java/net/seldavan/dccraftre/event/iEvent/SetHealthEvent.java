package net.seldavan.dccraftre.event.iEvent;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Posted when a living entity's health is set; cancelling it leaves the health as it was.
 */
@Cancelable
public class SetHealthEvent extends LivingEvent {
    private final float value;

    public SetHealthEvent(LivingEntity entity, float value) {
        super(entity);
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
