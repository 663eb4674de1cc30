// Stand-in for Forge's ForgeGui: the HUD; render and renderHealth draw nothing themselves.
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
    }

    public void renderHealth(int width, int height, GuiGraphics graphics) {
    }
}
