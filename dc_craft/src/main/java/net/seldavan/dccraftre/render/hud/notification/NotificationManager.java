/*
 * Keeps the live notifications in a copy-on-write list and draws them on each 2D render event, 160
 * pixels in from the right edge.
 */
package net.seldavan.dccraftre.render.hud.notification;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.seldavan.dccraftre.event.iEvent.Render2DEvent;
import net.seldavan.dccraftre.manger.FontManager;
import net.minecraft.client.gui.GuiGraphics;

/**
 * Live notifications, stacked upwards from the bottom right corner.
 */
public class NotificationManager {
    /**
     * Copy-on-write, so add may run while a render pass iterates without causing a concurrent
     * modification error.
     */
    public static final List<Notification> notifications = new CopyOnWriteArrayList<>();

    public static void add(Notification notification) {
        notifications.add(notification);
    }

    /**
     * Expired notifications are dropped first; each live one takes two lines, title then message.
     */
    public static void onRender2D(Render2DEvent event) {
        notifications.removeIf(n -> n.timer.hasTimePassed(n.time));
        GuiGraphics graphics = event.getGuiGraphics();
        int h = FontManager.Bold16.getHeight();
        int x = graphics.m_280182_() - 160;
        // Starts at the screen's bottom, and each notification first moves up two lines. The first
        // in the list therefore sits lowest: with h = 16, it is drawn at bottom minus 32.
        int y = graphics.m_280206_();
        for (Notification n : notifications) {
            y -= h * 2;
            FontManager.Bold16.drawString(graphics, "[" + n.type + "] " + n.title, x, y, Color.WHITE);
            FontManager.Bold16.drawString(graphics, n.message, x, y + h, Color.LIGHT_GRAY);
        }
    }
}
