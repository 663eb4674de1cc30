// Stand-in for Minecraft's Registry.
package net.minecraft.core;

public interface Registry<T> {
    default Holder<T> m_263177_(T value) { return Holder.m_205709_(value); }
}
