// Stand-in for Minecraft's LevelEntityGetter.
package net.minecraft.world.level.entity;

public interface LevelEntityGetter<T> {
    T m_142597_(int id);
    Iterable<T> m_142273_();
}
