// Stand-in for Minecraft's Font: a 9 pixel line and 6 pixels a character.
package net.minecraft.client.gui;

import java.util.function.Function;

import net.minecraft.client.gui.font.FontSet;
import net.minecraft.resources.ResourceLocation;

public class Font {
    public final int f_92710_ = 9;

    public Font(Function<ResourceLocation, FontSet> fonts, boolean filterFishyGlyphs) {
    }

    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
