// Stand-in for Forge's EntityStruckByLightningEvent (the bolt is not kept).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityStruckByLightningEvent extends EntityEvent {
    public EntityStruckByLightningEvent(Entity entity, LightningBolt lightning) { super(entity); }
}
