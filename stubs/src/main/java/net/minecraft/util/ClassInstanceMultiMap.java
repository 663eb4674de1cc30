// Stand-in for Minecraft's ClassInstanceMultiMap.
package net.minecraft.util;

import java.util.*;

/**
 * Only a list here, while Minecraft's version also indexes its entries by class.
 */
public class ClassInstanceMultiMap<T> extends AbstractCollection<T> {
    public final List<T> f_13531_ = new ArrayList<>();
    public boolean add(T t) { return f_13531_.add(t); }
    public boolean remove(Object o) { return f_13531_.remove(o); }
    public Iterator<T> iterator() { return f_13531_.iterator(); }
    public int size() { return f_13531_.size(); }
}
