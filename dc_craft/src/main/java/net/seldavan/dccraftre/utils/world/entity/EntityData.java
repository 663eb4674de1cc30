/*
 * Keeps three values per living entity in DataBase, each under one accessor field: a float health
 * delta, a dead-or-dying flag and an integer death time. The add methods read the stored value
 * through the matching getter and write back the sum. The accessor fields get no value in this
 * class, so they must hold accessors before any method here is called.
 */
package net.seldavan.dccraftre.utils.world.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.LivingEntity;

public class EntityData {
    public static String DC_GET_HEALTH = "dcCraftGetHealth";
    public static EntityDataAccessor<Float> DC_CRAFT_GET_HEALTH_DATA;
    public static String DC_IS_DEAD = "dcCraftIsDead";
    public static EntityDataAccessor<Boolean> DC_CRAFT_IS_DEAD_OR_DYING;

    public static String DC_DEATH_TIME = "dcCraftDeathTime";
    public static EntityDataAccessor<Integer> DC_CRAFT_LIVING_DEATH_TIME;

    public static void addDeathTime(LivingEntity livingEntity, int intD) {
        // Read then write: a stored death time of 5 with intD 3 leaves 8.
        DataBase.modifyData(livingEntity, DC_CRAFT_LIVING_DEATH_TIME, getDeathTime(livingEntity) + intD);
    }

    public static void setDeathTime(LivingEntity livingEntity, int intD) {
        DataBase.modifyData(livingEntity, DC_CRAFT_LIVING_DEATH_TIME, intD);
    }

    public static int getDeathTime(LivingEntity livingEntity) {
        return DataBase.getDataValue(livingEntity, DC_CRAFT_LIVING_DEATH_TIME);
    }

    public static void setHealthDelta(LivingEntity livingEntity, float healthD) {
        DataBase.modifyData(livingEntity, DC_CRAFT_GET_HEALTH_DATA, healthD);
    }

    public static void addHealthDelta(LivingEntity livingEntity, float healthD) {
        // Goes through the getter and setter, so a stored delta of 2.5 with healthD -1.0 becomes
        // 1.5.
        setHealthDelta(livingEntity, getHealthDelta(livingEntity) + healthD);
    }

    public static void resetHealthDelta(LivingEntity target) {
        // The int 0 widens to the float 0.0 that is written.
        setHealthDelta(target, 0);
    }

    public static void setIsDeadOrDying(LivingEntity livingEntity, boolean isDead) {
        DataBase.modifyData(livingEntity, DC_CRAFT_IS_DEAD_OR_DYING, isDead);
    }

    public static float getHealthDelta(LivingEntity livingEntity) {
        return DataBase.getDataValue(livingEntity, DC_CRAFT_GET_HEALTH_DATA);
    }

    public static boolean isDeadOrDying(LivingEntity livingEntity) {
        return DataBase.getDataValue(livingEntity, DC_CRAFT_IS_DEAD_OR_DYING);
    }

}
