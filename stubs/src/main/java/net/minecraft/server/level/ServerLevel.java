// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.*;
import net.minecraftforge.entity.PartEntity;

public class ServerLevel extends Level {
    public final List<ServerPlayer> f_8546_ = new ArrayList<>();
    public final EntityTickList f_143243_ = new EntityTickList();
    public final PersistentEntitySectionManager<Entity> f_143244_ = new PersistentEntitySectionManager<>(Entity.class, new EntityCallbacks());
    public final Set<Mob> f_143246_ = new HashSet<>();
    public final Map<Integer, PartEntity<?>> f_143247_ = new HashMap<>();
    public boolean f_200893_;
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }
    protected LevelEntityGetter<Entity> m_142646_() { return f_143244_.m_157567_(); }
    public Iterable<Entity> m_8583_() { return m_142646_().m_142273_(); }
    public List<ServerPlayer> m_6907_() { return f_8546_; }
    public ServerChunkCache m_7726_() { return chunkSource; }
    public boolean m_7967_(Entity e) { return f_143244_.m_157533_(e); }
    public void m_8615_(long time) { dayTime = time; }
    public void m_8878_() {}

    public void m_8793_(BooleanSupplier hasTime) {
        // Minecraft checks the daylight rule and ticks riders through their vehicle; here time
        // always advances and each entity ticks alone.
        dayTime++;
        f_143243_.m_156910_(e -> {
            if (!e.m_213877_() && e.canUpdate()) {
                e.f_19797_++;
                e.m_8119_();
            }
        });
    }

    final class EntityCallbacks implements LevelCallback<Entity> {
        public void m_141987_(Entity e) { f_143243_.m_156908_(e); }
        public void m_141983_(Entity e) { f_143243_.m_156912_(e); }

        // Every player sees every entity here (no view distance).
        public void m_141985_(Entity e) {
            chunkSource.m_8463_(e);
            // Part entities are not put in the parts map here, unlike Forge's level.
            if (e instanceof Mob m) f_143246_.add(m);
            if (e instanceof ServerPlayer p) {
                m_8583_().forEach(x -> { if (x != p) x.m_6457_(p); });
                f_8546_.add(p);
            } else f_8546_.forEach(e::m_6457_);
            e.onAddedToWorld();
        }

        public void m_141981_(Entity e) {
            chunkSource.m_8443_(e);
            f_143246_.remove(e);
            if (f_8546_.remove(e)) m_8583_().forEach(x -> x.m_6452_((ServerPlayer) e));
            else f_8546_.forEach(e::m_6452_);
            e.onRemovedFromWorld();
        }
    }
}
