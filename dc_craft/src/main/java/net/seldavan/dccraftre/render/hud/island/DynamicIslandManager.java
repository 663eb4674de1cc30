package net.seldavan.dccraftre.render.hud.island;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.seldavan.dccraftre.manger.FontManager;
import net.minecraft.client.gui.GuiGraphics;

/**
 * The island at the top of the screen: each TimedContent shows its title and description until
 * its time has passed, then it is dropped.
 */
public class DynamicIslandManager {
    public static final List<TimedContent> contents = new CopyOnWriteArrayList<>();

    public static void add(TimedContent content) {
        contents.add(content);
    }

    public static void render(GuiGraphics graphics) {
        contents.removeIf(c -> c.getTimer().hasTimePassed(c.getTime()));
        int h = FontManager.Bold16.getHeight();
        int x = graphics.m_280182_() / 2 - 60;
        int y = 4;
        for (TimedContent c : contents) {
            FontManager.Bold16.drawString(graphics, c.getTitle(), x, y, Color.WHITE);
            FontManager.Bold16.drawString(graphics, c.getDescription(), x, y + h, Color.LIGHT_GRAY);
            y += h * 2;
        }
    }
}
