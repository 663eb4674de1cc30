package net.seldavan.dccraftre.event.iEvent;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted at the start of each HUD frame with the frame's graphics and the scaled screen size.
 */
public class Render2DEvent extends Event {
    private final GuiGraphics guiGraphics;
    public final int width;
    public final int height;

    public Render2DEvent(GuiGraphics guiGraphics, int width, int height) {
        this.guiGraphics = guiGraphics;
        this.width = width;
        this.height = height;
    }

    public GuiGraphics getGuiGraphics() {
        return guiGraphics;
    }
}
