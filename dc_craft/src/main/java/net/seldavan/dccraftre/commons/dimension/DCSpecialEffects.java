package net.seldavan.dccraftre.commons.dimension;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

/**
 * Effects of the horizon of existence: no clouds, no vanilla sky (the synthwave pass draws it),
 * fog colour as given, never foggy.
 */
public class DCSpecialEffects extends DimensionSpecialEffects {
    public DCSpecialEffects() {
        super(Float.NaN, false, SkyType.NONE, false, false);
    }

    @Override
    public Vec3 m_5927_(Vec3 fogColor, float brightness) {
        return fogColor;
    }

    @Override
    public boolean m_5781_(int x, int y) {
        return false;
    }
}
