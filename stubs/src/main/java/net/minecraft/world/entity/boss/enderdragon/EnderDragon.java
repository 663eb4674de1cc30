// Stand-in for Minecraft's EnderDragon.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.end.EndDragonFight;

public class EnderDragon extends Mob {
    public int f_31084_;
    /**
     * Never null in this stub, unlike Minecraft's dragon, whose fight may be null.
     */
    private final EndDragonFight fight = new EndDragonFight();
    public EnderDragon(EntityType<? extends EnderDragon> type, Level level) { super(type, level); }
    public EndDragonFight m_31158_() { return fight; }
}
