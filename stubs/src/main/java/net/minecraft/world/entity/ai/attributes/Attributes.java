// Stand-in for Minecraft's Attributes: ranges 0 to 1024 here.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = of("max_health", 20), f_22277_ = of("follow_range", 32), f_22278_ = of("knockback_resistance", 0),
            f_22279_ = of("movement_speed", 0.7), f_22280_ = of("flying_speed", 0.4), f_22281_ = of("attack_damage", 2), f_22282_ = of("attack_knockback", 0),
            f_22283_ = of("attack_speed", 4), f_22284_ = of("armor", 0), f_22285_ = of("armor_toughness", 0);
    /**
     * Minecraft's own ranges differ; armour stops at 30.
     */
    private static Attribute of(String name, double v) { return new RangedAttribute("attribute.name.generic." + name, v, 0, 1024); }
}
