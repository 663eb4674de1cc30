package net.seldavan.dccraftre.utils.world;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.SwordItem;

public class ItemUtil {
    /**
     * True while the entity is using (holding up) a sword.
     */
    public static boolean isSwordBlocking(LivingEntity entity) {
        return entity.m_6117_() && entity.m_21211_().m_41720_() instanceof SwordItem;
    }
}
