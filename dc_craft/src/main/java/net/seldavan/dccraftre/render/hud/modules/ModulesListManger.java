/*
 * Draws the enabled entries of ModuleManger.modules as a column that starts 80 pixels in from the
 * right edge.
 */
package net.seldavan.dccraftre.render.hud.modules;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.seldavan.dccraftre.client.BoneModule;
import net.seldavan.dccraftre.manger.FontManager;
import net.seldavan.dccraftre.manger.ModuleManger;
import net.minecraft.client.gui.GuiGraphics;

/**
 * The enabled modules' names down the top right corner.
 */
public class ModulesListManger {
    public static void render(PoseStack poseStack, GuiGraphics graphics) {
        int x = graphics.m_280182_() - 80;
        int y = 2;
        // Disabled modules take no row, so the enabled ones stack without gaps, each one font line
        // below the last.
        for (BoneModule module : ModuleManger.modules) {
            if (module.isEnabled()) {
                FontManager.Bold16.drawString(graphics, module.getDisplayName(), x, y, Color.CYAN);
                y += FontManager.Bold16.getHeight();
            }
        }
    }
}
