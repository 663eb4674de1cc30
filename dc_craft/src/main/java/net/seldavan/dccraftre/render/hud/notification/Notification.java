package net.seldavan.dccraftre.render.hud.notification;

/**
 * A HUD message with a title, shown for time ms from its construction.
 */
public class Notification {
    public enum Type {
        Info,
        Select
    }

    final Type type;
    final String title;
    final String message;
    final long time;
    final MSTimer timer = new MSTimer();

    public Notification(Type type, String title, String message, long time) {
        this.type = type;
        this.title = title;
        this.message = message;
        this.time = time;
    }
}
