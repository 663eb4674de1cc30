// Stand-in for Minecraft's CompoundTag: values by name, NBT type ids.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    private Number num(String k) { return tags.get(k) instanceof Number n ? n : 0; }
    public void m_128405_(String k, int v) { tags.put(k, v); }
    public void m_128350_(String k, float v) { tags.put(k, v); }
    public void m_128379_(String k, boolean v) { tags.put(k, (byte) (v ? 1 : 0)); }
    public void m_128359_(String k, String v) { tags.put(k, v); }
    public void m_128365_(String k, CompoundTag v) { tags.put(k, v); }
    public int m_128451_(String k) { return num(k).intValue(); }
    public float m_128457_(String k) { return num(k).floatValue(); }
    public boolean m_128471_(String k) { return num(k).byteValue() != 0; }
    public String m_128461_(String k) { return tags.get(k) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean m_128441_(String k) { return tags.containsKey(k); }
    public Set<String> m_128431_() { return tags.keySet(); }
    /**
     * Prints a Java map, not the SNBT text Minecraft's tag prints.
     */
    public String toString() { return tags.toString(); }

    public byte m_128435_(String k) {
        Object o = tags.get(k);
        return (byte) (o == null ? 0 : o instanceof Byte ? 1 : o instanceof Integer ? 3 : o instanceof Float ? 5 : o instanceof String ? 8 : 10);
    }

    public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
        return c;
    }
}
