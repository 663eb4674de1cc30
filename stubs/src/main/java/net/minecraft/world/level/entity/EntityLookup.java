// Stand-in for Minecraft's EntityLookup.
package net.minecraft.world.level.entity;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class EntityLookup<T extends Entity> implements LevelEntityGetter<T> {
    public final Map<Integer, T> f_156807_ = new LinkedHashMap<>();
    public final Map<UUID, T> f_156808_ = new HashMap<>();
    /**
     * A duplicate UUID overwrites the earlier entry here, while Minecraft's lookup warns and keeps
     * the first.
     */
    public void m_156814_(T e) { f_156807_.put(e.m_19879_(), e); f_156808_.put(e.m_20148_(), e); }
    public void m_156822_(T e) { f_156807_.remove(e.m_19879_()); f_156808_.remove(e.m_20148_()); }
    public T m_142597_(int id) { return f_156807_.get(id); }
    public Iterable<T> m_142273_() { return new ArrayList<>(f_156807_.values()); } // a copy: callers may add or remove while walking
}
