// Stand-in for Minecraft's DynamicGameEventListener.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;

/**
 * Empty body here, while Minecraft's version registers or unregisters the listener in the level's
 * sections.
 */
public class DynamicGameEventListener<T> {
    public void m_223634_(ServerLevel level) {}
}
