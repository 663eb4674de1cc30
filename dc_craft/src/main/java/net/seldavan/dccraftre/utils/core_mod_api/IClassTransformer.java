package net.seldavan.dccraftre.utils.core_mod_api;

/**
 * Rewrites the bytes of one class; null keeps the bytes it was given.
 */
public interface IClassTransformer {
    byte[] transform(String name, byte[] basicClass);
}
