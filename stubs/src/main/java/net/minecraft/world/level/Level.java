// Stand-in for Minecraft's Level: entity queries over its entity getter; no blocks.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Particle> particles = new ArrayList<>();
    protected long dayTime;
    private final ResourceKey<Level> dimension;
    private final DamageSources damageSources = new DamageSources();
    private final Scoreboard scoreboard = new Scoreboard();
    protected Level(ResourceKey<Level> dimension, boolean clientSide) { this.dimension = dimension; f_46443_ = clientSide; }
    protected abstract LevelEntityGetter<Entity> m_142646_();
    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public long m_46468_() { return dayTime; }
    public DamageSources m_269111_() { return damageSources; }
    public Scoreboard m_6188_() { return scoreboard; }
    public Entity m_6815_(int id) { return m_142646_().m_142597_(id); }
    public boolean m_7967_(Entity e) { return false; }
    public void m_6325_(int chunkX, int chunkZ) {}
    /**
     * Each particle is recorded in the list here, while Minecraft's base level discards it and
     * leaves drawing to client levels.
     */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Particle(type, x, y, z, dx, dy, dz)); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> l = new ArrayList<>();
        // This scans every entity rather than only the sections touching the box, and it adds no
        // dragon parts as Minecraft does.
        for (Entity e : m_142646_().m_142273_()) if (e != except && e.m_20191_().m_82381_(box) && filter.test(e)) l.add(e);
        return l;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> l = new ArrayList<>();
        for (Entity e : m_6249_(null, box, type::isInstance)) l.add(type.cast(e));
        return l;
    }

    // No blocks: every clip misses at its end point.
    public BlockHitResult m_45547_(ClipContext c) { return BlockHitResult.m_82426_(c.m_45693_(), Direction.UP, BlockPos.m_274446_(c.m_45693_())); }

    public record Particle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {}
}
