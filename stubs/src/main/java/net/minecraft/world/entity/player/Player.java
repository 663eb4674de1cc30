// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final Inventory f_36093_ = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final String name;
    public Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; }
    public static AttributeSupplier.Builder m_36340_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_); }
    public Inventory m_150109_() { return f_36093_; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public String m_6302_() { return name; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public boolean m_142389_() { return true; }
    public void m_5661_(Component message, boolean actionBar) {}
    /**
     * This deals only the attack damage attribute as player damage, while Minecraft's attack also
     * weighs cooldown, criticals, sweeps and knockback.
     */
    public void attack(Entity target) { target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_)); }
}
