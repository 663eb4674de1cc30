package net.seldavan.dccraftre.commons.item.combat;

import net.seldavan.dccraftre.commons.item.ModRarity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * A sword that is held up to block while the use key is down.
 */
public class ForeverOathSword extends SwordItem {
    public ForeverOathSword() {
        super(Tiers.NETHERITE, 10, -2.4F, new Properties().m_41487_(1).m_41497_(ModRarity.FOREVER_OATH_RARITY));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // An hour of ticks, so the block lasts as long as the key is held.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }
}
