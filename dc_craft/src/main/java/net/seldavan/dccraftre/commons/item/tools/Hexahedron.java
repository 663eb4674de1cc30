/*
 * Single item whose properties pass 1 to m_41487_ and ModRarity.FOREVER_OATH_RARITY to m_41497_;
 * m_7203_ defers entirely to BaseItem, and DCForgeEventHandler gives this item's tooltip a rainbow
 * border.
 */
package net.seldavan.dccraftre.commons.item.tools;

import net.seldavan.dccraftre.commons.item.ModRarity;
import net.seldavan.dccraftre.commons.item.base.BaseItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Hexahedron extends BaseItem {

    public Hexahedron() {
        super(new Item.Properties().m_41487_(1).m_41497_(ModRarity.FOREVER_OATH_RARITY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    /**
     * Returns true for every stack, whatever its contents.
     */
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }
}
