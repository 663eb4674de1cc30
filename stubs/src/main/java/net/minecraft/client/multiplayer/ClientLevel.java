// Stand-in for Minecraft's ClientLevel: entities in a transient section manager, a tick list, players.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.LevelCallback;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.entity.TransientEntitySectionManager;
import net.minecraftforge.entity.PartEntity;

public class ClientLevel extends Level {
    public final EntityTickList f_171630_ = new EntityTickList();
    public final TransientEntitySectionManager<Entity> f_171631_ = new TransientEntitySectionManager<>(Entity.class, new EntityCallbacks());
    public final List<Player> f_104566_ = new ArrayList<>();
    public final Map<Integer, PartEntity<?>> partEntities = new HashMap<>();

    public ClientLevel(ResourceKey<Level> dimension) {
        super(dimension, true);
    }

    protected LevelEntityGetter<Entity> m_142646_() {
        return f_171631_.m_157645_();
    }

    public Iterable<Entity> m_104735_() {
        return m_142646_().m_142273_();
    }

    /**
     * Posts no EntityJoinLevelEvent, which Forge fires before adding the entity.
     */
    public void m_104627_(int id, Entity entity) {
        m_171642_(id, Entity.RemovalReason.DISCARDED);
        f_171631_.m_157652_(entity);
    }

    public void m_171642_(int id, Entity.RemovalReason reason) {
        Entity entity = m_6815_(id);
        if (entity != null) entity.m_142467_(reason);
    }

    final class EntityCallbacks implements LevelCallback<Entity> {
        public void m_141987_(Entity e) {
            f_171630_.m_156908_(e);
        }

        public void m_141983_(Entity e) {
            f_171630_.m_156912_(e);
        }

        /**
         * Part entities are not put in partEntities here, as Forge does for multipart entities.
         */
        public void m_141985_(Entity e) {
            if (e instanceof Player p) f_104566_.add(p);
            e.onAddedToWorld();
        }

        public void m_141981_(Entity e) {
            f_104566_.remove(e);
            e.onRemovedFromWorld();
        }
    }
}
