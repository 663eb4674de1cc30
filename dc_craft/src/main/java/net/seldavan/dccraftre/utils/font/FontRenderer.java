package net.seldavan.dccraftre.utils.font;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

/**
 * Draws strings with the game font through the GuiGraphics, lines height pixels apart.
 */
public class FontRenderer {
    private final int height;

    public FontRenderer(int height) {
        this.height = height;
    }

    public void drawString(GuiGraphics graphics, String text, int x, int y, Color color) {
        graphics.m_280056_(Minecraft.m_91087_().f_91062_, text, x, y, color.getRGB(), false);
    }

    public int getHeight() {
        return height;
    }
}
