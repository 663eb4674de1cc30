// Stand-in for Minecraft's ClipContext.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record ClipContext(Vec3 from, Vec3 m_45693_, ClipContext.Block block, ClipContext.Fluid fluid, Entity entity) {
    public enum Block { COLLIDER, OUTLINE }
    public enum Fluid { NONE, ANY }
}
