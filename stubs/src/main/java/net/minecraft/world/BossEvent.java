// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    protected Component f_18840_;
    protected float f_146638_ = 1.0F;
    protected BossBarColor f_18841_;
    protected BossBarOverlay f_18842_;
    /**
     * The id is dropped; Minecraft's BossEvent keeps it.
     */
    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { f_18840_ = name; f_18841_ = color; f_18842_ = overlay; }
    public void m_6456_(Component name) { f_18840_ = name; }
    public void m_142711_(float p) { f_146638_ = p; }
    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
