package net.seldavan.dccraftre.render.hud.notification;

/**
 * Wall-clock stopwatch in milliseconds, started at construction.
 */
public class MSTimer {
    private final long start = System.currentTimeMillis();

    /**
     * True once at least ms milliseconds have gone by since the start.
     */
    public boolean hasTimePassed(long ms) {
        return System.currentTimeMillis() - start >= ms;
    }
}
