/*
 * Holds one timed HUD entry: a title, description, Notification type, display time and its own
 * MSTimer and EaseOutExpo animation, all fixed at construction. One constructor takes these values
 * directly; the other builds a toggle message from a BoneModule.
 */
package net.seldavan.dccraftre.render.hud.island;

import net.seldavan.dccraftre.client.BoneModule;
import net.seldavan.dccraftre.render.hud.island.animation.impl.EaseOutExpo;
import net.seldavan.dccraftre.render.hud.notification.MSTimer;
import net.seldavan.dccraftre.render.hud.notification.Notification;

public class TimedContent {
    private final BoneModule module;
    private final String title;
    private final EaseOutExpo animation;
    private final Notification.Type type;
    private final String description;
    private final long time;
    private final MSTimer timer;

    public TimedContent(Notification.Type contentType, String title, String description, long time) {
        this.type = contentType;
        // Plain notifications have no module, so getModule returns null for them.
        this.module = null;
        this.title = title;
        this.description = description;
        this.animation = new EaseOutExpo(800, 1.0);
        this.time = time;
        this.timer = new MSTimer();
    }

    public TimedContent(BoneModule module) {
        this.type = Notification.Type.Select;
        this.module = module;
        this.title = "Module Toggled";
        // The state is read once here, so the description does not follow later toggles.
        String moduleState = module.isEnabled() ? " has been Select" : " has been UnSelect";
        this.description = module.getDisplayName() + moduleState;
        this.animation = new EaseOutExpo(300, 1.0);
        // Toggle messages always last 2000, with a 300 animation, shorter than the 800 above.
        this.time = 2000L;
        this.timer = new MSTimer();
    }

    public String getDescription() {
        return description;
    }

    public long getTime() {
        return time;
    }

    public Notification.Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public BoneModule getModule() {
        return module;
    }

    public MSTimer getTimer() {
        return timer;
    }
}
