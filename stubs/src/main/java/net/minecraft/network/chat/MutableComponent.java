// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    public final List<ChatFormatting> formatting = new ArrayList<>();
    private final String text;
    private final boolean translate;
    MutableComponent(String text, boolean translate) { this.text = text; this.translate = translate; }
    public MutableComponent m_130940_(ChatFormatting f) { formatting.add(f); return this; }
    public String getString() { return translate ? Language.m_128107_().m_6834_(text) : text; }
    /**
     * Plain text here; Minecraft prints the component's structure.
     */
    public String toString() { return getString(); }
}
