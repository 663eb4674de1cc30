package net.seldavan.dccraftre.render.hud.notification;

/**
 * Wall-clock stopwatch in milliseconds, started at construction.
 */
public class MSTimer {
    private long start = System.currentTimeMillis();

    public void reset() {
        start = System.currentTimeMillis();
    }

    public long getTimePassed() {
        return System.currentTimeMillis() - start;
    }

    /**
     * True once at least ms milliseconds have gone by since the start or the last reset.
     */
    public boolean hasTimePassed(long ms) {
        return getTimePassed() >= ms;
    }
}
