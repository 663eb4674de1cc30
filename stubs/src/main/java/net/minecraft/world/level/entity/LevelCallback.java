// Stand-in for Minecraft's LevelCallback.
package net.minecraft.world.level.entity;

/**
 * These defaults do nothing here, while Minecraft's methods are abstract.
 */
public interface LevelCallback<T> {
    default void m_141989_(T e) {}
    default void m_141986_(T e) {}
    default void m_141987_(T e) {}
    default void m_141983_(T e) {}
    default void m_141985_(T e) {}
    default void m_141981_(T e) {}
}
