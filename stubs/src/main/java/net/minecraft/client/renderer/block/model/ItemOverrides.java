// Stand-in for Minecraft's ItemOverrides: the empty set.
package net.minecraft.client.renderer.block.model;

public class ItemOverrides {
    public static final ItemOverrides f_111734_ = new ItemOverrides();

    protected ItemOverrides() {
    }
}
