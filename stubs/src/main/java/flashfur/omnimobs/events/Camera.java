// Stand-in for the omnimobs mod's camera handler: counts its calls so a run can see whether it ran.
package flashfur.omnimobs.events;

import net.minecraftforge.client.event.ViewportEvent;

public class Camera {
    public static int calls;

    public static void onSetupCamera(ViewportEvent.ComputeCameraAngles event) { calls++; }
}
