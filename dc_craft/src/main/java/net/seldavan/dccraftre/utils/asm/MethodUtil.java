package net.seldavan.dccraftre.utils.asm;

import net.minecraft.world.entity.LivingEntity;
import net.seldavan.dccraftre.utils.world.entity.ForeverDeath;

/**
 * Called from rewritten bytecode: each hook gets the original answer and the receiver. A living
 * entity in the ForeverDeath state reads not alive, dead or dying, and health 0; anything else
 * keeps its answer.
 */
public class MethodUtil {
    public static boolean forever_isAlive(boolean value, Object o) {
        return value && !isDeath(o);
    }

    public static boolean forever_isDeadOrDying(boolean value, Object o) {
        return value || isDeath(o);
    }

    public static float forever_getHealth(float value, Object o) {
        return isDeath(o) ? 0.0F : value;
    }

    private static boolean isDeath(Object o) {
        // The hooks may run before the entity has defined its data (inside its constructor):
        // such an entity is not dead yet.
        try {
            return o instanceof LivingEntity living && ForeverDeath.isDeath(living);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
