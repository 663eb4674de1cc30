/*
 * Puts the spawn egg in its own deferred register of items under the mod's namespace, separate
 * from ItemInit's. This register must also be attached for the egg to exist.
 */
package net.seldavan.dccraftre.inits.some;

import net.seldavan.dccraftre.ModMain;
import net.seldavan.dccraftre.commons.item.spawns.ElainaSpawnEgg;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpawnEggInit {
    public static final DeferredRegister<Item> SPAWN_EGGS = DeferredRegister.create(ForgeRegistries.ITEMS, ModMain.MODID);

    public static final RegistryObject<Item> ELAINA = SPAWN_EGGS.register("elaina_spawn_egg", ElainaSpawnEgg::new);
}
