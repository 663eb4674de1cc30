// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269341_() { return new DamageSource("outOfWorld", null, null); }
    public DamageSource m_269075_(Player p) { return new DamageSource("player", p, p); }
    public DamageSource m_269104_(Entity direct, Entity causing) { return new DamageSource("indirectMagic", direct, causing); }
}
