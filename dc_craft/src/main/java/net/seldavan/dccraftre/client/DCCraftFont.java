package net.seldavan.dccraftre.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.font.FontSet;
import net.minecraft.resources.ResourceLocation;

/**
 * The tooltip font of the mod's items: every text style draws with the dc_craft:default font set.
 */
public class DCCraftFont {
    private static final FontSet FONT_SET = new FontSet(Minecraft.m_91087_().f_90987_, ResourceLocation.fromNamespaceAndPath("dc_craft", "default"));
    public static final Font DC_CRAFT_FONT = new Font(id -> FONT_SET, false);
}
