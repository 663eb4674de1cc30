// Stand-in for Minecraft's ServerChunkCache.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

public class ServerChunkCache {
    public final ChunkMap f_8325_ = new ChunkMap();
    /**
     * No tracker; stores the entity.
     */
    public void m_8463_(Entity e) { f_8325_.f_140150_.put(e.m_19879_(), e); }
    public void m_8443_(Entity e) { f_8325_.f_140150_.remove(e.m_19879_()); }
}
