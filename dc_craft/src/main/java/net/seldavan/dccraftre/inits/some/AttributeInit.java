/*
 * Declares two mod attributes in a deferred register, so each one is built only when the registry
 * event fires. Both default to 0 and are clamped between 0 and Double.MAX_VALUE.
 */
package net.seldavan.dccraftre.inits.some;

import net.seldavan.dccraftre.ModMain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AttributeInit {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, ModMain.MODID);

    public static final RegistryObject<Attribute> OATH_DAMAGE = ATTRIBUTES.register("oath_damage",
            () -> new RangedAttribute("attribute.name.dc_craft.oath_damage", 0, 0, Double.MAX_VALUE));
    private static final RegistryObject<Attribute> SERAPHINA_RANGE = ATTRIBUTES.register("seraphina_range",
            () -> new RangedAttribute("attribute.name.dc_craft.seraphina_range", 0, 0, Double.MAX_VALUE));

    /**
     * Resolves the registry object on each call, so it can only be called after attribute
     * registration has run.
     */
    public static Attribute SERAPHINA_RANGE() {
        return SERAPHINA_RANGE.get();
    }
}
