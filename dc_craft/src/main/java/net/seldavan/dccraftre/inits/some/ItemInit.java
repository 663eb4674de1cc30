/*
 * Declares the mod's items in a deferred register, and each supplier builds its item only when the
 * item registry fires. Items with their own class register a constructor reference. The two plain
 * oath items share oathItem, and the bow is a vanilla crossbow with the same properties.
 */
package net.seldavan.dccraftre.inits.some;

import net.seldavan.dccraftre.ModMain;
import net.seldavan.dccraftre.commons.item.ModRarity;
import net.seldavan.dccraftre.commons.item.armors.AhaMask;
import net.seldavan.dccraftre.commons.item.base.BaseItem;
import net.seldavan.dccraftre.commons.item.combat.ForeverOathSword;
import net.seldavan.dccraftre.commons.item.tools.Hexahedron;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModMain.MODID);

    public static final RegistryObject<Item> AHA_MASK = ITEMS.register("aha_mask", AhaMask::new);
    public static final RegistryObject<Item> HEXAHEDRON = ITEMS.register("hexahedron", Hexahedron::new);
    /**
     * Each registration calls oathItem anew, so the two items get separate instances with equal
     * properties.
     */
    public static final RegistryObject<Item> OATH_BOOK = ITEMS.register("oath_book", ItemInit::oathItem);
    public static final RegistryObject<Item> REGULAR_DODECAHEDRON = ITEMS.register("regular_dodecahedron", ItemInit::oathItem);
    public static final RegistryObject<Item> FOREVER_OATH_BOW = ITEMS.register("forever_oath_bow",
            () -> new CrossbowItem(new Item.Properties().m_41487_(1).m_41497_(ModRarity.FOREVER_OATH_RARITY)));
    public static final RegistryObject<Item> FOREVER_OATH_SWORD = ITEMS.register("forever_oath_sword", ForeverOathSword::new);

    /**
     * Shared by both plain oath items; the bow's supplier repeats these properties instead of
     * calling this method, so a change here does not reach the bow.
     */
    private static Item oathItem() {
        return new BaseItem(new Item.Properties().m_41487_(1).m_41497_(ModRarity.FOREVER_OATH_RARITY));
    }
}
