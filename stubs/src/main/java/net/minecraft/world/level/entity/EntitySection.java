// Stand-in for Minecraft's EntitySection.
package net.minecraft.world.level.entity;

import net.minecraft.util.ClassInstanceMultiMap;
import net.minecraft.world.entity.Entity;

public class EntitySection<T extends Entity> {
    public final ClassInstanceMultiMap<T> f_156827_ = new ClassInstanceMultiMap<>();
    public void m_188346_(T e) { f_156827_.add(e); }
    public boolean m_188355_(T e) { return f_156827_.remove(e); }
    public boolean m_156833_() { return f_156827_.isEmpty(); }
    /**
     * This is always ticking here, while Minecraft's sections carry a status that changes.
     */
    public Visibility m_156848_() { return Visibility.TICKING; }
}
