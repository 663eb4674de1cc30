// Stand-in for Minecraft's ModelState: the bake state, opaque here.
package net.minecraft.client.resources.model;

public interface ModelState {
}
