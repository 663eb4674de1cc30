package net.seldavan.dccraftre.commons.item.base;

import net.minecraft.world.item.Item;

/**
 * Root of the mod's plain items; its package marks them for the mod's tooltip style.
 */
public class BaseItem extends Item {
    public BaseItem(Item.Properties properties) {
        super(properties);
    }
}
