/*
 * Server-type Forge config that binds the Config.Server.server spec to the file
 * dc_craft-server.toml.
 */
package net.seldavan.dccraftre.config;

import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.config.ModConfig;

public class IModConfig extends ModConfig {
    public IModConfig(ModContainer container) {
        super(Type.SERVER, Config.Server.server, container, "dc_craft-server.toml");
    }
}
