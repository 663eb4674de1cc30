// Stand-in for Minecraft's EntityTickList.
package net.minecraft.world.level.entity;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.entity.Entity;

public class EntityTickList {
    public Map<Integer, Entity> f_156903_ = new LinkedHashMap<>(), f_156904_ = new LinkedHashMap<>();
    public Map<Integer, Entity> f_156905_; // the map being walked, null outside forEach
    public void m_156908_(Entity e) { f_156903_.put(e.m_19879_(), e); }
    public void m_156912_(Entity e) { f_156903_.remove(e.m_19879_()); }

    public void m_156910_(Consumer<Entity> action) {
        f_156905_ = f_156903_;
        // This walks a snapshot, while Minecraft swaps maps when the list changes during the walk.
        List.copyOf(f_156903_.values()).forEach(action);
        f_156905_ = null;
    }
}
