/*
 * An AI goal holding the LOOK flag that makes the boss face the closest player in range. m_8036_
 * scans the entities around her and picks a player. m_8056_ then records the player's id and sets
 * her interested. m_8037_ turns her head to that player's eyes each tick. m_8041_ resets the
 * look-at id to -1 and clears the interest.
 */
package net.seldavan.dccraftre.commons.entites.custom.goal;

import java.util.EnumSet;

import net.seldavan.dccraftre.commons.entites.boss.Seraphina;
import net.seldavan.dccraftre.utils.world.entity.EntityUtil;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/**
 * The boss watches the nearest player in range: she records that player's id as her look-at
 * target and becomes interested until the player leaves the range.
 */
public class SeraphinaLookAtPlayerGoal extends Goal {
    private final Seraphina seraphina;
    private final float range;
    private Player player;

    public SeraphinaLookAtPlayerGoal(Seraphina seraphina, float range) {
        this.seraphina = seraphina;
        this.range = range;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Cleared first, so a scan that finds no player returns false and does not reuse a player
        // from an earlier run.
        this.player = null;
        for (Entity e : EntityUtil.getEntity(seraphina.m_9236_(), seraphina.m_20185_(), seraphina.m_20186_(), seraphina.m_20189_(), range)) {
            // The comparison is strict, so of two players at equal hitbox distance the first one
            // found is kept.
            if (e instanceof Player p && (player == null || distance(p) < distance(player))) {
                this.player = p;
            }
        }
        return this.player != null;
    }

    @Override
    public boolean m_8045_() {
        // Uses <=, so a player exactly at the range still keeps the goal running.
        return this.player.m_6084_() && distance(this.player) <= range;
    }

    @Override
    public void m_8056_() {
        seraphina.setLookAt(this.player.m_19879_());
        seraphina.setIsInterested(true);
    }

    @Override
    public void m_8041_() {
        seraphina.setLookAt(-1);
        seraphina.setIsInterested(false);
        this.player = null;
    }

    @Override
    public void m_8037_() {
        seraphina.m_21563_().m_24946_(player.m_20185_(), player.m_20188_(), player.m_20189_());
    }

    private double distance(Entity e) {
        return EntityUtil.distanceToEntityWithHitboxes(seraphina, e);
    }
}
