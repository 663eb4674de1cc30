/*
 * Removes a non-player entity from the level it is in, whether that level is a client or a server
 * level. runKill first calls m_7706_ on every ServerBossEvent found in the entity's fields, then
 * branches on the level type. On a ClientLevel the entity is cleared from the level's entity
 * storage, its sections and the part-entity map. On a ServerLevel it is cleared from chunk
 * tracking, tick lists, section storage and the manager's sets, and then a despawn packet is sent
 * to clients. Both paths end by setting the position to NaN.
 */
package net.seldavan.dccraftre.utils.world.entity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.seldavan.dccraftre.ModMain;
import net.seldavan.dccraftre.network.PacketHandler;
import net.seldavan.dccraftre.network.packet.S2C.S2CSyncDespawn;
import net.seldavan.dccraftre.utils.HelperLib;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraft.world.level.entity.Visibility;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public class EntityKill {
    public static void runKill(Entity entity) {
        // Players return here, so none of the steps below ever run for them.
        if (entity instanceof Player) return;
        try {
            // Runs before the level check, so it happens on both sides. A reflection failure here
            // throws into the catch, and then neither removal path runs.
            killedFromBossBar(entity);
            Entity.RemovalReason removalReason = Entity.RemovalReason.KILLED;
            Level level = entity.m_9236_();
            // The two checks are separate ifs. A level that is neither type gets only the
            // boss-event step.
            if (level instanceof ClientLevel clientLevel) {
                killedFromClientLevel(clientLevel, entity, removalReason);
            }
            if (level instanceof ServerLevel serverLevel) {
                killedFromServerLevel(serverLevel, entity, removalReason);
            }

        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so a failure part way leaves the entity in
            // whatever state the steps had reached.
            ModMain.LOGGER.warn("Warning!", e);
        }
    }

    /**
     * Declared fields of the class and its superclasses, private ones included.
     */
    private static void killedFromBossBar(Entity entity)throws Exception {
        for (Field field : HelperLib.getAllDeclaredFields(entity.getClass())) {
            // setAccessible is called on every field, even on fields that the modifier test then
            // skips.
            field.setAccessible(true);
            // 跳过修饰符恰好只有 static 的字段
            if (field.getModifiers() != Modifier.STATIC) {
                // A field that is static along with other modifiers, such as private static,
                // passes the test and is read. field.get ignores the instance for static fields.
                Object o = field.get(entity);
                if (o instanceof ServerBossEvent serverBossEvent) {
                    serverBossEvent.m_7706_();
                }
            }

        }
    }

    protected static void chunkKill(ChunkMap chunkMap, Entity target) {
        // The first removal is keyed by m_19879_, the same numeric id that the part map and the
        // despawn packet use. The second is keyed by a long taken from m_146902_().m_45588_().
        chunkMap.f_140150_.remove(target.m_19879_()); // 跟踪器集合
        chunkMap.f_140132_.remove(target.m_146902_().m_45588_());
    }

    private static void killedFromClientLevel(ClientLevel clientLevel, Entity entity, Entity.RemovalReason removalReason) {
        entity.m_142687_(removalReason);
        entity.m_142467_(removalReason);
        entity.m_6842_(true);
        entity.canUpdate(false);
        entity.m_142036_();
        if (entity instanceof LivingEntity living) {
            // Only LivingEntity instances get the storage cleanup in this block. Other entities
            // get just the calls above it and the EntityUtil calls after it.
            clientLevel.f_171630_.m_156912_(living);


            if (living.isMultipartEntity()) {
                for (PartEntity<?> part : living.getParts()) {
                    if (part != null) {
                        // Each part is removed by its own numeric id, not the parent's. Null parts
                        // are skipped.
                        clientLevel.partEntities.remove(part.m_19879_());
                    }
                }
            }
            clientLevel.f_171631_.f_157637_.m_156822_(living);

            // Entries are removed under both keys, the UUID from m_20148_ and the numeric id, so
            // neither lookup still finds the entity.
            clientLevel.f_171631_.f_157637_.f_156808_.remove(living.m_20148_());
            clientLevel.f_171631_.f_157637_.f_156807_.remove(living.m_19879_());

            EntitySection<Entity> entitySection = clientLevel.f_171631_.f_157638_.m_156895_(SectionPos.m_175568_(living.m_20183_()));
            if (entitySection != null) {
                // m_188355_ runs only when removeObject reports that the entity was in the
                // section's list. The section is then passed back with the same section position.
                boolean flag = HelperLib.removeObject(entitySection.f_156827_, living);
                if (flag) {
                    entitySection.m_188355_(entity);
                }
                clientLevel.f_171631_.m_157648_(SectionPos.m_175568_(living.m_20183_()), entitySection);
            }

            clientLevel.m_171642_(entity.m_19879_(), Entity.RemovalReason.KILLED);
            living.f_146801_.m_142472_(Entity.RemovalReason.KILLED);
            // The leave event is posted here with the client level, and only for living entities.
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, clientLevel));
        }
        EntityUtil.removeWithClientLevel(entity, true);
        EntityUtil.forceRemoveNoLeaveLevelCalls(entity, Entity.RemovalReason.KILLED);
        // The NaN position is set last, after every lookup above that used the entity's block
        // position.
        EntityUtil.forceSetPos(entity, Double.NaN, Double.NaN, Double.NaN);
    }


    /**
     * On the server the order matters. Removal flags and bounds are set first. Then the callback
     * is swapped, and only after that is the entity cleared from chunk tracking, tick lists,
     * sections and navigation sets. The position becomes NaN last.
     */
    private static void killedFromServerLevel(ServerLevel serverLevel, Entity entity, Entity.RemovalReason removalReason) {
        Vec3 ZERO = Vec3.f_82478_;

        entity.m_142687_(removalReason);
        entity.m_142467_(removalReason);
        entity.onRemovedFromWorld(); // 删除事务
        entity.m_20011_(new AABB(ZERO, ZERO));
        entity.canUpdate = false;

        // Unregisters the entity instance from the Forge event bus.
        MinecraftForge.EVENT_BUS.unregister(entity);

        EntityUtil.forceSetRemoved(entity, removalReason);

        if (entity instanceof LivingEntity living) {

            living.f_20890_ = true;
            living.isAddedToWorld = false;
            living.m_20256_(ZERO); // 设置为不动

            // Float.MIN_VALUE is the smallest positive float, not a negative one, so the stored
            // value stays just above zero.
            DataBase.modifyData(living, LivingEntity.f_20961_, Float.MIN_VALUE);
            DataBase.modifyData(living, Entity.f_19806_, Pose.DYING);
            EntitySection<Entity> entitySection = serverLevel.f_143244_.f_157495_.m_156893_(SectionPos.m_175568_(living.m_20183_()));

            entitySection.m_188355_(living);
            // 替换回调，离开世界时从实体管理器中清除该实体
            living.f_146801_ = new EntityInLevelCallback() {
                @Override
                public void m_142044_() {
                }

                @Override
                public void m_142472_(Entity.RemovalReason reason) {
                    serverLevel.f_143244_.m_157570_(living);
                    serverLevel.f_143244_.m_157580_(living);
                    serverLevel.f_143244_.f_157492_.m_141986_(living);
                    serverLevel.f_143244_.f_157491_.remove(living.m_20148_());
                }
            };


            ChunkMap chunkMap = serverLevel.m_7726_().f_8325_;

            // entity and living are the same object here.
            chunkKill(chunkMap, entity);

            serverLevel.f_143243_.m_156912_(living);
            serverLevel.m_6188_().m_83420_(living);

            serverLevel.f_143244_.f_157500_.remove(living);
            // The section is looked up again by the same block position, which is still valid
            // because the NaN position is set only at the end.
            EntitySection<Entity> entitySection1 = serverLevel.f_143244_.f_157495_.m_156895_(SectionPos.m_175568_(living.m_20183_()));
            if (entitySection1 != null) {
                HelperLib.removeObject(entitySection1.f_156827_, living);
                serverLevel.f_143244_.m_157509_(SectionPos.m_175568_(living.f_19826_), entitySection1);
            }

            living.m_21220_().clear();
            living.hasCustomOutlineRendering(null);

            if(living instanceof Mob mob){
                serverLevel.f_143246_.remove(mob);
            }

            PersistentEntitySectionManager<Entity> manager = serverLevel.f_143244_;
            if(living.f_146801_ instanceof PersistentEntitySectionManager.Callback managerCallback){
                managerCallback.f_157611_.m_188355_((Entity) managerCallback.f_157609_);
                // Visibility is TICKING when m_142389_ is true on the tracked entity, and
                // otherwise it is the section's own value. Each of the two flags below then
                // selects one removal step.
                Visibility visibility = ((Entity) managerCallback.f_157609_).m_142389_() ? Visibility.TICKING : managerCallback.f_157611_.m_156848_();
                if(visibility.m_157691_()){
                    killedFromTickList(serverLevel.f_143243_, living);
                }
                if(visibility.m_157694_()){
                    serverLevel.m_7726_().m_8443_((Entity) managerCallback.f_157609_);
                    entitySection1.m_188355_((Entity) managerCallback.f_157609_);
                }
                manager.f_157495_.m_156897_(managerCallback.f_157610_);
            }


            // The numeric id is sent, so clients can drop the entity even though its position
            // becomes NaN.
            PacketHandler.sendToClient(new S2CSyncDespawn(entity.m_19879_(), true));

            // 末影龙
            if(living instanceof EnderDragon dragon){
                // Only dragons get this step. f_31084_ is set to 200, and the dragon itself is
                // passed to the second call on the m_31158_ object.
                dragon.f_31084_ = 200;
                dragon.m_31158_().m_287238_();
                dragon.m_31158_().m_64085_(dragon);
            }

        }
        // Non-living entities also reach this line, so they get the flags, the zero bounds, the
        // listener removal and the NaN position, but no storage cleanup.
        EntityUtil.forceSetPos(entity, Double.NaN, Double.NaN, Double.NaN);
    }


    /**
     * Passes target to m_156912_, then visits each entry and acts only on target, which is
     * force-removed and flagged KILLED again. After that it is dropped from up to three maps keyed
     * by its numeric id.
     */
    private static void killedFromTickList(EntityTickList entityTickList, Entity target) {
        entityTickList.m_156912_(target);
        entityTickList.m_156910_(e -> {
            if (e == target) {
                EntityUtil.forceRemove(e, Entity.RemovalReason.KILLED);
                e.m_142687_(Entity.RemovalReason.KILLED);
                e.m_6074_();
            }
        });

        entityTickList.f_156903_.get(target.f_19848_).m_142687_(Entity.RemovalReason.KILLED);
        entityTickList.f_156903_.remove(target.m_19879_());
        entityTickList.f_156904_.remove(target.m_19879_());
        // The third map can be null, so it is checked before the removal.
        if(entityTickList.f_156905_ != null){
            entityTickList.f_156905_.remove(target.m_19879_());
        }
    }

}
