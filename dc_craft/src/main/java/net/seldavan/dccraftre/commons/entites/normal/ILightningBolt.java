package net.seldavan.dccraftre.commons.entites.normal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

/**
 * The mod's own bolt type, summoned by the boss.
 */
public class ILightningBolt extends LightningBolt {
    public ILightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }
}
