// Stand-in for Forge's ViewportEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
    /**
     * Holds no angles, unlike Forge's.
     */
    public static class ComputeCameraAngles extends ViewportEvent {
    }
}
