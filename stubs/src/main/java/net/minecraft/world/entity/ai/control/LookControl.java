// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    public double wantedX, wantedY, wantedZ;
    public LookControl(Mob mob) { f_24937_ = mob; }
    public void m_24946_(double x, double y, double z) { wantedX = x; wantedY = y; wantedZ = z; }
    /**
     * Empty: the head never turns, unlike Minecraft.
     */
    public void m_8128_() {}
}
