// Stand-in for Minecraft's EndDragonFight.
package net.minecraft.world.level.dimension.end;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

public class EndDragonFight {
    public boolean dragonKilled;
    public void m_287238_() {}
    /**
     * This only sets the flag, while Minecraft also places the exit portal and egg.
     */
    public void m_64085_(EnderDragon dragon) { dragonKilled = true; }
}
