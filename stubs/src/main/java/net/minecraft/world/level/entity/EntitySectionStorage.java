// Stand-in for Minecraft's EntitySectionStorage.
package net.minecraft.world.level.entity;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class EntitySectionStorage<T extends Entity> {
    public final Map<Long, EntitySection<T>> f_156852_ = new HashMap<>();
    public EntitySection<T> m_156895_(long key) { return f_156852_.get(key); }
    public EntitySection<T> m_156893_(long key) { return f_156852_.computeIfAbsent(key, k -> new EntitySection<>()); }
    public void m_156897_(long key) { f_156852_.remove(key); }
}
