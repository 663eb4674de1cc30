package net.seldavan.dccraftre.render.hud.island.animation.impl;

/**
 * An ease-out curve from 0 to end over duration ms. TimedContent keeps one; nothing reads it yet.
 */
public class EaseOutExpo {
    private final long duration;
    private final double end;

    public EaseOutExpo(long duration, double end) {
        this.duration = duration;
        this.end = end;
    }
}
