// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public final float f_31983_ = f_19796_.m_188501_() * (float) Math.PI * 2.0F;
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { this(EntityType.f_20461_, level); m_6034_(x, y, z); item = stack; }
    public ItemStack m_32055_() { return item; }
    public int m_32059_() { return age; }
    public float m_32008_(float partial) { return (age + partial) / 20.0F + f_31983_; }
    /**
     * This only counts age, while Minecraft's item entity also moves, merges and despawns on each
     * tick.
     */
    public void m_8119_() { super.m_8119_(); age++; }
}
