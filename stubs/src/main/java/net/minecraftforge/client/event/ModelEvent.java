// Stand-in for Forge's ModelEvent: geometry loaders are kept by name.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.Event;

public abstract class ModelEvent extends Event {
    public static class RegisterGeometryLoaders extends ModelEvent {
        public static final Map<String, IGeometryLoader<?>> LOADERS = new LinkedHashMap<>();

        public void register(String name, IGeometryLoader<?> loader) {
            // There is no mod id prefix and no duplicate check here, while Forge has both.
            LOADERS.put(name, loader);
        }
    }
}
