// Stand-in for Minecraft's TransientEntitySectionManager.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;

public class TransientEntitySectionManager<T extends Entity> {
    public final LevelCallback<T> f_157636_;
    public final EntityLookup<T> f_157637_;
    public final EntitySectionStorage<T> f_157638_;
    private final PersistentEntitySectionManager<T> manager;

    public TransientEntitySectionManager(Class<T> type, LevelCallback<T> callbacks) {
        // This wraps a persistent manager and shares its maps, while Minecraft's manager keeps its
        // own.
        manager = new PersistentEntitySectionManager<>(type, callbacks);
        f_157636_ = callbacks;
        f_157637_ = manager.f_157494_;
        f_157638_ = manager.f_157495_;
    }

    public void m_157652_(T e) { manager.m_157533_(e); }
    public void m_157648_(long key, EntitySection<T> section) { manager.m_157509_(key, section); }
    public LevelEntityGetter<T> m_157645_() { return f_157637_; }
}
