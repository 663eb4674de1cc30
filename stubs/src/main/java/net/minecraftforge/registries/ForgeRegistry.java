// Stand-in for Forge's ForgeRegistry: names to values and back, in registration order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();

    public void register(ResourceLocation key, V value) {
        values.put(key, value);
        keys.put(value, key);
    }

    /**
     * A missing key gives null, not Forge's registry default.
     */
    public V getValue(ResourceLocation key) { return values.get(key); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    public Collection<V> getValues() { return values.values(); }
}
