// Stand-in for Forge's RegisterDimensionSpecialEffectsEvent: effects go to DimensionSpecialEffects.EFFECTS.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterDimensionSpecialEffectsEvent extends Event {
    public void register(ResourceLocation dimensionType, DimensionSpecialEffects effects) {
        DimensionSpecialEffects.EFFECTS.put(dimensionType, effects);
    }
}
