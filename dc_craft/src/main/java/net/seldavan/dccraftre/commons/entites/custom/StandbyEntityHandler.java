package net.seldavan.dccraftre.commons.entites.custom;

import net.minecraft.world.entity.Entity;

/**
 * A standby value kept per entity in its persistent data; 0 when never set.
 */
public class StandbyEntityHandler {
    private static final String KEY = "dcStandby";

    public static int get(Entity entity) {
        return entity.getPersistentData().m_128451_(KEY);
    }

    public static void set(Entity entity, int value) {
        entity.getPersistentData().m_128405_(KEY, value);
    }
}
