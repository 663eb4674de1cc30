// Stand-in for Minecraft's Visibility.
package net.minecraft.world.level.entity;

public enum Visibility {
    HIDDEN, TRACKED, TICKING;
    public boolean m_157691_() { return this == TICKING; }
    public boolean m_157694_() { return this != HIDDEN; }
}
