package net.seldavan.dccraftre.client;

import net.seldavan.dccraftre.render.hud.island.DynamicIslandManager;
import net.seldavan.dccraftre.render.hud.island.TimedContent;

/**
 * A named client module that can be switched on and off.
 */
public class BoneModule {
    private final String name;
    private boolean enabled;

    public BoneModule(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getDisplayName() {
        return name;
    }

    /**
     * Flips the state and shows it on the island for two seconds.
     */
    public void toggle() {
        enabled = !enabled;
        DynamicIslandManager.add(new TimedContent(this));
    }
}
