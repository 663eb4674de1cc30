// Stand-in for Forge's PartEntity: a part of a multipart entity (none in the stand-in).
package net.minecraftforge.entity;

import net.minecraft.world.entity.Entity;

public abstract class PartEntity<T extends Entity> extends Entity {
    public PartEntity(T parent) { super(parent.m_6095_(), parent.m_9236_()); }
}
