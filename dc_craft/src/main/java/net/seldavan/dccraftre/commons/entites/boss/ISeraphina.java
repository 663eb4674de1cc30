/*
 * Exposes a boolean array of state flags, read by index.
 */
package net.seldavan.dccraftre.commons.entites.boss;

public interface ISeraphina {
    boolean[] shouldDoWhat();
}
