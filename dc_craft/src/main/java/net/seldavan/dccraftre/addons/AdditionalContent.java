/*
 * Subscribes to the client side of the mod event bus, but the client setup handler and the addon
 * initializer that takes an event bus both have empty bodies, so neither one registers anything.
 */
package net.seldavan.dccraftre.addons;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(value = Dist.CLIENT,bus = Mod.EventBusSubscriber.Bus.MOD)
public class AdditionalContent {
    @SubscribeEvent
    public static void fmlClientStart(FMLClientSetupEvent event) {
    }

    public static void initAddon(IEventBus bus) {
    }
}
