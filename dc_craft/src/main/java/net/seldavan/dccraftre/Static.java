package net.seldavan.dccraftre;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

/**
 * Shared client handles. The class is first loaded on the client, after the game has started.
 */
public class Static {
    public static final Minecraft mc = Minecraft.m_91087_();
    // The GuiGraphics of the HUD frame being drawn, set where the frame starts.
    public static GuiGraphics myGraphics;
    public static final ModMain.DCLogger LOGGER = ModMain.LOGGER;
}
