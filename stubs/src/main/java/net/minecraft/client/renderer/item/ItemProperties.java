// Stand-in for Minecraft's ItemProperties: property functions by item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
    public static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> f_117825_ = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ItemPropertyFunction function) {
        f_117825_.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(name, function);
    }

    public static ItemPropertyFunction m_117829_(ItemStack stack, ResourceLocation name) {
        // No generic properties as in Minecraft; only per-item functions resolve.
        return f_117825_.getOrDefault(stack.m_41720_(), Map.of()).get(name);
    }
}
