package net.seldavan.dccraftre.manger;

import net.seldavan.dccraftre.utils.font.FontRenderer;

public class FontManager {
    /**
     * The HUD text: the game font at a 16 pixel line height.
     */
    public static final FontRenderer Bold16 = new FontRenderer(16);
}
