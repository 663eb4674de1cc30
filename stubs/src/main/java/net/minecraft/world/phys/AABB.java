// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import java.util.Optional;

/**
 * The clip here counts a hit at t of exactly 0 or 1, while Minecraft's clip needs 0 < t < 1 and
 * widens each face by 1e-7.
 */
public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        f_82288_ = Math.min(x1, x2); f_82289_ = Math.min(y1, y2); f_82290_ = Math.min(z1, z2);
        f_82291_ = Math.max(x1, x2); f_82292_ = Math.max(y1, y2); f_82293_ = Math.max(z1, z2);
    }

    public AABB(Vec3 a, Vec3 b) { this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_); }
    public AABB m_82400_(double d) { return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d); }
    public AABB m_82369_(Vec3 v) {
        double x = v.f_82479_, y = v.f_82480_, z = v.f_82481_;
        return new AABB(f_82288_ + Math.min(x, 0), f_82289_ + Math.min(y, 0), f_82290_ + Math.min(z, 0), f_82291_ + Math.max(x, 0), f_82292_ + Math.max(y, 0), f_82293_ + Math.max(z, 0));
    }

    public boolean m_82381_(AABB o) {
        return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
    }

    // Where the segment from a to b enters the box; empty when it misses or starts inside.
    public Optional<Vec3> m_82371_(Vec3 a, Vec3 b) {
        Vec3 d = b.m_82546_(a);
        double[] t = {Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY};
        boolean hit = slab(a.f_82479_, d.f_82479_, f_82288_, f_82291_, t) && slab(a.f_82480_, d.f_82480_, f_82289_, f_82292_, t) && slab(a.f_82481_, d.f_82481_, f_82290_, f_82293_, t);
        return hit && t[0] >= 0 && t[0] <= 1 ? Optional.of(a.m_82549_(d.m_82490_(t[0]))) : Optional.empty();
    }

    private static boolean slab(double s, double d, double lo, double hi, double[] t) {
        if (d == 0) return s >= lo && s <= hi;
        double u = (lo - s) / d, v = (hi - s) / d;
        t[0] = Math.max(t[0], Math.min(u, v));
        t[1] = Math.min(t[1], Math.max(u, v));
        return t[0] <= t[1];
    }
}
