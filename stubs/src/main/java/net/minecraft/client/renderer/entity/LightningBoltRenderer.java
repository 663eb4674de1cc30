// Stand-in for Minecraft's LightningBoltRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.LightningBolt;

/**
 * Minecraft's overrides render; this doesn't.
 */
public class LightningBoltRenderer extends EntityRenderer<LightningBolt> {
    public LightningBoltRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
