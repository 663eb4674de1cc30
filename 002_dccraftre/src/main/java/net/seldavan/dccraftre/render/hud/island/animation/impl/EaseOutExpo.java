package net.seldavan.dccraftre.render.hud.island.animation.impl;

/**
 * Eases from 0 to end over duration ms from construction, fast first: end * (1 - 2^(-10 t)).
 */
public class EaseOutExpo {
    private final long duration;
    private final double end;
    private final long start = System.currentTimeMillis();

    public EaseOutExpo(long duration, double end) {
        this.duration = duration;
        this.end = end;
    }

    public double getOutput() {
        double t = Math.min(1.0, (System.currentTimeMillis() - start) / (double) duration);
        return t >= 1.0 ? end : end * (1 - Math.pow(2, -10 * t));
    }
}
