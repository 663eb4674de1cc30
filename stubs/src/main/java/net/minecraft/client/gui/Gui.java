// Stand-in for Minecraft's Gui: the HUD with its chat; render and renderHotbar draw nothing themselves.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Gui {
    private final ChatComponent f_92988_;

    public Gui(Minecraft minecraft, ItemRenderer itemRenderer) {
        f_92988_ = new ChatComponent(minecraft);
    }

    public void render(GuiGraphics graphics, float partialTick) {
    }

    public void renderHotbar(float partialTick, GuiGraphics graphics) {
    }

    public ChatComponent m_93076_() {
        return f_92988_;
    }
}
