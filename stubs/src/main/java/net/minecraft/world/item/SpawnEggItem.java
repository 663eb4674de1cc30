// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    public SpawnEggItem(EntityType<? extends Mob> type, int background, int highlight, Item.Properties properties) { super(properties); defaultType = type; }
    /**
     * The tag is ignored here, while Minecraft's spawn egg can read an entity id from it.
     */
    public EntityType<?> m_43228_(CompoundTag tag) { return defaultType; }
}
