// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * There is no offhand slot list here, unlike Minecraft's inventory.
     */
    public final List<ItemStack> f_35974_ = slots(36), f_35975_ = slots(4);
    public final Player f_35978_;
    public Inventory(Player player) { f_35978_ = player; }
    private static List<ItemStack> slots(int n) { return new ArrayList<>(Collections.nCopies(n, ItemStack.f_41583_)); }
    public ItemStack m_36052_(int slot) { return f_35975_.get(slot); }
}
