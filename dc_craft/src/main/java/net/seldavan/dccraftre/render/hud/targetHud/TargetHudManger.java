/*
 * Reads the game's current hit result on each render and draws only when that hit is an entity hit
 * on a living entity. The output is two lines placed 10 pixels right of and below the screen
 * centre.
 */
package net.seldavan.dccraftre.render.hud.targetHud;

import java.awt.Color;

import net.seldavan.dccraftre.manger.FontManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Name and health of the living entity under the crosshair, just below and right of the centre.
 */
public class TargetHudManger {
    public static void render(GuiGraphics graphics) {
        if (!(Minecraft.m_91087_().f_91077_ instanceof EntityHitResult hit) || !(hit.m_82443_() instanceof LivingEntity target)) {
            return;
        }
        int x = graphics.m_280182_() / 2 + 10;
        int y = graphics.m_280206_() / 2 + 10;
        FontManager.Bold16.drawString(graphics, target.m_7755_().getString(), x, y, Color.WHITE);
        // The health values are floats, so they print with a decimal point, as in 20.0 / 20.0.
        FontManager.Bold16.drawString(graphics, "Health: " + target.m_21223_() + " / " + target.m_21233_(), x, y + FontManager.Bold16.getHeight(), Color.RED);
    }
}
