// Stand-in for FML's ModContainer: a mod's id, its event bus, instance and configs.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus = new EventBus();
    public final List<ModConfig> configs = new ArrayList<>();
    Object instance;
    public ModContainer(String modId) { this.modId = modId; }
    public String getModId() { return modId; }
    public IEventBus getEventBus() { return eventBus; }
    /**
     * A list keeps every config; Forge keys them by type, one per type.
     */
    public void addConfig(ModConfig config) { configs.add(config); }
}
