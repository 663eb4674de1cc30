package net.seldavan.dccraftre.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static class Server {
        // The server config has no values yet.
        public static final ForgeConfigSpec server = new ForgeConfigSpec.Builder().build();
    }
}
