package net.seldavan.dccraftre.commons.item.itemInf;

import net.minecraft.world.item.ItemStack;

/**
 * Added to every Item by a mixin: the stack that stands for the item.
 */
public interface ICosmicItem {
    ItemStack getStack();
}
