/*
 * Holds the light purple rarity shared by the forever oath items, created once at class load.
 */
package net.seldavan.dccraftre.commons.item;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

public class ModRarity {
    public static final Rarity FOREVER_OATH_RARITY = Rarity.create("FOREVER_OATH", ChatFormatting.LIGHT_PURPLE);
}
