// Stand-in for Minecraft's Rarity: a class, so Rarity.create can add values.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public final class Rarity {
    public static final Rarity COMMON = create("COMMON", ChatFormatting.WHITE);
    public final ChatFormatting f_43022_;
    private final String name;
    private Rarity(String name, ChatFormatting color) { this.name = name; f_43022_ = color; }
    public static Rarity create(String name, ChatFormatting color) { return new Rarity(name, color); }
    public String toString() { return name; }
}
