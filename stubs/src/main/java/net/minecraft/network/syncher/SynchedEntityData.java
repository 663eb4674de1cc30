// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    // Ids unique over all classes, so accessors defined late (by mixins) never collide.
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    public final Entity f_135344_;
    public final Map<Integer, DataItem<?>> f_135345_ = new LinkedHashMap<>();
    public boolean f_135348_;
    public SynchedEntityData(Entity entity) { f_135344_ = entity; }
    /**
     * Replaces silently; Minecraft throws on a duplicate id.
     */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { f_135345_.put(key.m_135015_(), new DataItem<>(key, value)); }
    public <T> T m_135370_(EntityDataAccessor<T> key) { return m_135379_(key).m_135403_(); }

    /**
     * Ignores owner and has no cap, where Minecraft counts per class and throws past 254.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> DataItem<T> m_135379_(EntityDataAccessor<T> key) { return (DataItem<T>) f_135345_.get(key.m_135015_()); }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        DataItem<T> item = m_135379_(key);
        if (!Objects.equals(value, item.m_135403_())) {
            item.m_135397_(value);
            f_135344_.m_7350_(key);
            item.m_135401_(true);
            f_135348_ = true;
        }
    }

    public static class DataItem<T> {
        private final EntityDataAccessor<T> accessor;
        private T value;
        private boolean dirty;
        public DataItem(EntityDataAccessor<T> accessor, T value) { this.accessor = accessor; this.value = value; }
        public EntityDataAccessor<T> m_135396_() { return accessor; }
        public T m_135403_() { return value; }
        public void m_135397_(T v) { value = v; }
        public void m_135401_(boolean d) { dirty = d; }
    }
}
