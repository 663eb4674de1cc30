package net.seldavan.dccraftre.utils.asm;

import java.util.Locale;

/**
 * Name tests used when EntityUtil looks for members by name.
 */
public class FormattingHelper {
    /**
     * A method name that looks like removal, e.g. "setRemoved", "startDespawn", "setKilled".
     */
    public static boolean isRemove(String name) {
        name = name.toLowerCase(Locale.ROOT);
        return name.contains("remove") || name.contains("discard") || name.contains("despawn") || name.contains("kill");
    }

    /**
     * A method name or NBT key that looks like health, e.g. "setHealth", "Health", "bossHealth".
     */
    public static boolean isHealth(String name) {
        return name.toLowerCase(Locale.ROOT).contains("health");
    }
}
