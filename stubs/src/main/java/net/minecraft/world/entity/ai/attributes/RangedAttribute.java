// Stand-in for Minecraft's RangedAttribute.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.Mth;

public class RangedAttribute extends Attribute {
    private final double min, max;
    /**
     * Default not checked against range; Minecraft throws.
     */
    public RangedAttribute(String id, double defaultValue, double min, double max) { super(id, defaultValue); this.min = min; this.max = max; }
    public double m_6740_(double v) { return Double.isNaN(v) ? min : Mth.m_14008_(v, min, max); }
}
