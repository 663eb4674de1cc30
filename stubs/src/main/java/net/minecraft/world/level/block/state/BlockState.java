// Stand-in for Minecraft's BlockState (no blocks here).
package net.minecraft.world.level.block.state;

public class BlockState {
}
