/*
 * Draws one line per active effect of the local player, starting halfway down the screen. It draws
 * nothing when there is no player.
 */
package net.seldavan.dccraftre.render.hud.potion;

import java.awt.Color;

import net.seldavan.dccraftre.manger.FontManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * The player's active effects down the left side: name and time left as m:ss (20 ticks a second).
 */
public class PotionRenderer {
    public static void render(GuiGraphics graphics) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return;
        }
        int y = graphics.m_280206_() / 2;
        for (MobEffectInstance effect : player.m_21220_()) {
            // Integer division floors to whole seconds: 1250 ticks is 62 seconds, shown as 1:02
            // with the seconds zero-padded.
            int seconds = effect.m_19557_() / 20;
            String time = seconds / 60 + ":" + String.format("%02d", seconds % 60);
            FontManager.Bold16.drawString(graphics, effect.m_19544_().m_19482_().getString() + " " + time, 2, y, Color.WHITE);
            y += FontManager.Bold16.getHeight();
        }
    }
}
