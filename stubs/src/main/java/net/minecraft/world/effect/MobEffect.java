// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    /**
     * Category and color are dropped; Minecraft keeps both.
     */
    protected MobEffect(MobEffectCategory category, int color) {}
    public String m_19481_() { return Util.m_137492_("effect", ForgeRegistries.MOB_EFFECTS.getKey(this)); }
    public Component m_19482_() { return Component.m_237115_(m_19481_()); }
}
