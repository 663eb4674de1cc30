// Stand-in for Forge's RenderTooltipEvent: Pre may change the font, Color the border colours.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderTooltipEvent extends Event {
    private final ItemStack itemStack;
    private final GuiGraphics graphics;
    private final int x, y;
    protected Font font;

    protected RenderTooltipEvent(ItemStack itemStack, GuiGraphics graphics, int x, int y, Font font) {
        this.itemStack = itemStack;
        this.graphics = graphics;
        this.x = x;
        this.y = y;
        this.font = font;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public GuiGraphics getGraphics() {
        return graphics;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Font getFont() {
        return font;
    }

    @Cancelable
    public static class Pre extends RenderTooltipEvent {
        public Pre(ItemStack itemStack, GuiGraphics graphics, int x, int y, Font font) {
            super(itemStack, graphics, x, y, font);
        }

        public void setFont(Font font) {
            this.font = font;
        }
    }

    public static class Color extends RenderTooltipEvent {
        private int borderStart, borderEnd;

        /**
         * The background argument is dropped, so there is no background getter or setter, where
         * Forge's Color keeps a background start and end.
         */
        public Color(ItemStack itemStack, GuiGraphics graphics, int x, int y, Font font, int background, int borderStart, int borderEnd) {
            super(itemStack, graphics, x, y, font);
            this.borderStart = borderStart;
            this.borderEnd = borderEnd;
        }

        public int getBorderStart() {
            return borderStart;
        }

        public int getBorderEnd() {
            return borderEnd;
        }

        public void setBorderStart(int color) {
            borderStart = color;
        }

        public void setBorderEnd(int color) {
            borderEnd = color;
        }
    }
}
