/*
 * Makes every Item implement ICosmicItem, with getStack returning m_7968_ called on the item
 * through dc$item, the mixin instance cast to Item.
 */
package net.seldavan.dccraftre.asm.mixins;

import net.seldavan.dccraftre.commons.item.itemInf.ICosmicItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Item.class)
public class MixinItem implements ICosmicItem {
    private final Item dc$item = ((Item) (Object) this);

    @Override
    public ItemStack getStack() {
        return dc$item.m_7968_();
}
}
