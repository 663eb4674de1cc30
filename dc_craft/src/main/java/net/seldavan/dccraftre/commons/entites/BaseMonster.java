package net.seldavan.dccraftre.commons.entites;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class BaseMonster extends Monster {
    // While above 0, attacks on this monster are cancelled and its health may not drop.
    public int dcInjuredTime = 0;

    protected BaseMonster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }
}
