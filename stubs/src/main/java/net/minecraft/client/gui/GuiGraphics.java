// Stand-in for Minecraft's GuiGraphics: a pose stack and buffers; records the strings drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

public class GuiGraphics {
    public record DrawnString(String text, int x, int y, int color) {
    }

    public final List<DrawnString> strings = new ArrayList<>();
    private final Minecraft f_279544_;
    private final PoseStack f_279612_ = new PoseStack();
    private final MultiBufferSource.BufferSource f_279627_;

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource buffers) {
        f_279544_ = minecraft;
        f_279627_ = buffers;
    }

    public int m_280182_() {
        return f_279544_.m_91268_().m_85445_();
    }

    public int m_280206_() {
        return f_279544_.m_91268_().m_85446_();
    }

    public PoseStack m_280168_() {
        return f_279612_;
    }

    public MultiBufferSource.BufferSource m_280091_() {
        return f_279627_;
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text == null) return 0;
        // Records the string instead of drawing it, and the returned width comes from the stub
        // Font.
        strings.add(new DrawnString(text, x, y, color));
        return x + font.m_92895_(text) + (shadow ? 1 : 0);
    }
}
