// Stand-in for Minecraft's Scoreboard.
package net.minecraft.world.scores;

import net.minecraft.world.entity.Entity;

public class Scoreboard {
    public void m_83420_(Entity entity) {}
}
