// Stand-in for Forge's ForgeGui: the HUD; render runs the hotbar and health overlays, which draw nothing themselves.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

public class ForgeGui extends Gui {
    public ForgeGui(Minecraft minecraft) {
        super(minecraft, minecraft.m_91291_());
    }

    @Override
    public void render(GuiGraphics graphics, float partialTick) {
        renderHotbar(partialTick, graphics);
        renderHealth(graphics.m_280182_(), graphics.m_280206_(), graphics);
    }

    public void renderHealth(int width, int height, GuiGraphics graphics) {
    }
}
