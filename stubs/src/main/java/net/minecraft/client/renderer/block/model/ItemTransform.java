// Stand-in for Minecraft's ItemTransform: its scale.
package net.minecraft.client.renderer.block.model;

import org.joml.Vector3f;

public class ItemTransform {
    public static final ItemTransform f_111754_ = new ItemTransform(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));
    public final Vector3f f_111757_;

    /**
     * Rotation and translation are dropped.
     */
    public ItemTransform(Vector3f rotation, Vector3f translation, Vector3f scale) {
        f_111757_ = scale;
    }
}
