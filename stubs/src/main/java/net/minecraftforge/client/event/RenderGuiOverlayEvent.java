// Stand-in for Forge's RenderGuiOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {
    /**
     * Carries no overlay, unlike Forge's.
     */
    @Cancelable
    public static class Pre extends RenderGuiOverlayEvent {
    }
}
