/*
 * Spawn egg item bound to the entity type in EntitiesInit.SERAPHINA, drawn with white as its first
 * colour and cyan as its second; its m_7373_ override passes straight through to DCSpawnEgg.
 */
package net.seldavan.dccraftre.commons.item.spawns;

import java.awt.Color;
import java.util.List;

import net.seldavan.dccraftre.commons.item.base.DCSpawnEgg;
import net.seldavan.dccraftre.inits.some.EntitiesInit;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ElainaSpawnEgg extends DCSpawnEgg {
    public ElainaSpawnEgg() {
        // Color.getRGB packs alpha into the top byte, so WHITE arrives as 0xFFFFFFFF, which is -1
        // as an int.
        super(EntitiesInit.SERAPHINA, Color.WHITE.getRGB(), Color.CYAN.getRGB(), new Item.Properties());
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> list, @NotNull TooltipFlag flag) {
        super.m_7373_(stack, level, list, flag);
    }
}
