// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;
    private final boolean miss;
    /**
     * The direction and inside flag are dropped here, while Minecraft's result keeps both.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { this(false, location, pos); }
    private BlockHitResult(boolean miss, Vec3 location, BlockPos pos) { super(location); this.miss = miss; this.pos = pos; }
    public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(true, location, pos); }
    public BlockPos m_82425_() { return pos; }
    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
