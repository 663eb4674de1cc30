/*
 * Entry point of the dc_craft mod, constructed once when the mod loads. The constructor takes the
 * mod event bus and hooks the item, spawn egg, attribute and entity registers onto it. It then
 * attaches the mod config to the mod's container and lets the add-on content hook into the same
 * bus. DCLogger sends warnings and errors through one slf4j logger named after the mod id.
 */
package net.seldavan.dccraftre;

import net.seldavan.dccraftre.addons.AdditionalContent;
import net.seldavan.dccraftre.config.IModConfig;
import net.seldavan.dccraftre.inits.some.AttributeInit;
import net.seldavan.dccraftre.inits.some.EntitiesInit;
import net.seldavan.dccraftre.inits.some.ItemInit;
import net.seldavan.dccraftre.inits.some.SpawnEggInit;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ModMain.MODID)
public class ModMain {
    public static final String MODID = "dc_craft";
    public static final DCLogger LOGGER = new DCLogger();

    public ModMain() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The registers fill when the mod bus fires registration.
        ItemInit.ITEMS.register(bus);
        SpawnEggInit.SPAWN_EGGS.register(bus);
        AttributeInit.ATTRIBUTES.register(bus);
        EntitiesInit.ENTITIES.register(bus);
        // During construction the active container is this mod's own, so the config is added under
        // dc_craft.
        ModContainer container = ModLoadingContext.get().getActiveContainer();
        container.addConfig(new IModConfig(container));
        AdditionalContent.initAddon(bus);
    }

    /**
     * The mod's logger, a thin layer over slf4j.
     */
    public static class DCLogger {
        private final Logger logger = LoggerFactory.getLogger(MODID);

        public void warn(String message) {
            logger.warn(message);
        }

        public void warn(String message, Throwable throwable) {
            logger.warn(message, throwable);
        }

        public void error(String message, Throwable throwable) {
            logger.error(message, throwable);
        }

        public void exception(Throwable throwable) {
            // String.valueOf gives the throwable's toString as the log message, or "null" for a
            // null throwable, and the trace follows it.
            logger.error(String.valueOf(throwable), throwable);
        }
    }
}
