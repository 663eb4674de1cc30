// Stand-in for Minecraft's CrossbowItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CrossbowItem extends Item {
    public CrossbowItem(Item.Properties properties) { super(properties); }
    public static boolean m_40932_(ItemStack stack) { return stack.m_41783_() != null && stack.m_41783_().m_128471_("Charged"); }
    /**
     * The charge time is a fixed 25 here, while Minecraft shortens it with Quick Charge.
     */
    public static int m_40939_(ItemStack stack) { return 25; }
    public int m_8105_(ItemStack stack) { return m_40939_(stack) + 3; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.CROSSBOW; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!m_40932_(player.m_21120_(hand))) player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }
}
