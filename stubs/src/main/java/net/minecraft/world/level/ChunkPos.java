// Stand-in for Minecraft's ChunkPos.
package net.minecraft.world.level;

import net.minecraft.core.*;

/**
 * Object's equals and hashCode here, while Minecraft's ChunkPos equals any position with the same
 * x and z.
 */
public class ChunkPos {
    public final int f_45578_, f_45579_;
    public ChunkPos(int x, int z) { f_45578_ = x; f_45579_ = z; }
    public ChunkPos(BlockPos p) { this(SectionPos.m_123171_(p.m_123341_()), SectionPos.m_123171_(p.m_123343_())); }
    public long m_45588_() { return (long) f_45578_ & 0xFFFFFFFFL | ((long) f_45579_ & 0xFFFFFFFFL) << 32; }
}
