// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;

public class BuiltInRegistries {
    /**
     * Registers nothing, unlike Minecraft's.
     */
    public static final Registry<SoundEvent> f_256894_ = new Registry<>() {};
}
