// Stand-in for Minecraft's PersistentEntitySectionManager.
package net.minecraft.world.level.entity;

import java.util.*;
import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.Entity;

public class PersistentEntitySectionManager<T extends Entity> {
    public final Set<UUID> f_157491_ = new HashSet<>();
    public final LevelCallback<T> f_157492_;
    public final EntityLookup<T> f_157494_ = new EntityLookup<>();
    public final EntitySectionStorage<T> f_157495_ = new EntitySectionStorage<>();
    public final Queue<Object> f_157500_ = new ArrayDeque<>();
    public PersistentEntitySectionManager(Class<T> type, LevelCallback<T> callbacks) { f_157492_ = callbacks; }
    public void m_157570_(T e) { f_157492_.m_141983_(e); }
    public void m_157580_(T e) { f_157492_.m_141981_(e); f_157494_.m_156822_(e); }
    public void m_157509_(long key, EntitySection<T> section) { if (section.m_156833_()) f_157495_.m_156897_(key); }
    public LevelEntityGetter<T> m_157567_() { return f_157494_; }

    // Sections are all ticking here, so a new entity is tracked and ticked at once.
    public boolean m_157533_(T e) {
        // A duplicate gives false silently here, while Minecraft also logs a warning.
        if (!f_157491_.add(e.m_20148_())) return false;
        long key = SectionPos.m_175568_(e.m_20183_());
        EntitySection<T> section = f_157495_.m_156893_(key);
        section.m_188346_(e);
        e.m_141960_(new Callback(e, key, section));
        f_157492_.m_141989_(e);
        f_157494_.m_156814_(e);
        f_157492_.m_141985_(e);
        f_157492_.m_141987_(e);
        return true;
    }

    public class Callback implements EntityInLevelCallback {
        public final T f_157609_;
        public long f_157610_;
        public EntitySection<T> f_157611_;
        Callback(T entity, long key, EntitySection<T> section) { f_157609_ = entity; f_157610_ = key; f_157611_ = section; }

        /**
         * Only the section is changed here, while Minecraft also starts or stops tracking and
         * ticking when the old and new sections differ in visibility.
         */
        public void m_142044_() {
            long key = SectionPos.m_175568_(f_157609_.m_20183_());
            if (key == f_157610_) return;
            f_157611_.m_188355_(f_157609_);
            m_157509_(f_157610_, f_157611_);
            f_157611_ = f_157495_.m_156893_(key);
            f_157611_.m_188346_(f_157609_);
            f_157610_ = key;
        }

        public void m_142472_(Entity.RemovalReason reason) {
            f_157611_.m_188355_(f_157609_);
            m_157570_(f_157609_);
            m_157580_(f_157609_);
            if (reason.m_146965_()) f_157492_.m_141986_(f_157609_);
            f_157491_.remove(f_157609_.m_20148_());
            f_157609_.m_141960_(EntityInLevelCallback.f_156799_);
            m_157509_(f_157610_, f_157611_);
        }
    }
}
