package net.seldavan.dccraftre.utils.world.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.LivingEntity;

/**
 * Reads and writes one synched data value of a living entity.
 */
public class DataBase {
    /**
     * Written through EntityUtil.forceSetEntityData, so the change hook runs and the value syncs.
     */
    public static <T> void modifyData(LivingEntity entity, EntityDataAccessor<T> key, T value) {
        EntityUtil.forceSetEntityData(entity.m_20088_(), key, value);
    }

    public static <T> T getDataValue(LivingEntity entity, EntityDataAccessor<T> key) {
        return entity.m_20088_().m_135370_(key);
    }
}
