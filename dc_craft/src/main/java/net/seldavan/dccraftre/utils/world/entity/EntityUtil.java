/*
 * Static helpers act on entities directly through their fields, synced data and reflection: they
 * set health, add effects, move, remove and raycast. Health writes escalate: forceSetHealth first
 * writes the synced health key, and only if getRealHealth still disagrees does it sweep synced
 * data, fields, setter-like methods and persistent tags. Removal runs through forceRemoveNoPacket,
 * which can run remove-like methods and mark the entity removed, then detaches it from the entity
 * managers and the level. The public removal wrappers also send S2CSyncDespawn. Raycasts can clip
 * against blocks first, then collect entities in the swept box and return the nearest
 * intersection.
 */
package net.seldavan.dccraftre.utils.world.entity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.seldavan.dccraftre.ModMain;
import net.seldavan.dccraftre.network.PacketHandler;
import net.seldavan.dccraftre.network.packet.S2C.S2CSyncDespawn;
import net.seldavan.dccraftre.network.packet.S2C.S2CSyncSetFloatField;
import net.seldavan.dccraftre.utils.HelperLib;
import net.seldavan.dccraftre.utils.asm.FormattingHelper;
import net.seldavan.dccraftre.utils.math.MathUtil;
import net.minecraft.Util;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.SectionPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Holds only static methods and declares no fields, so every method works solely on its arguments
 * and the objects reachable from them.
 */
public final class EntityUtil {
    /**
     * Reads nothing and writes fixed values into five entity fields plus m_20331_(false), so
     * calling it repeatedly leaves the same state.
     */
    public static void noHurtDuration(LivingEntity entity) {
        entity.f_20916_ = 10;
        entity.f_20917_ = 0;
        entity.m_20331_(false);
        entity.f_19802_ = 0;
        entity.f_20926_ = 0;
    }

    /**
     * Returns early on a null target or source, or when the level's m_5776_() check is true. The
     * event is posted before the map changes and its result is not consulted, so the insert or
     * merge below always follows. When an instance already exists, nothing changes unless m_19558_
     * on the existing instance returns true for the new one.
     */
    public static void forceAddEffect(MobEffectInstance pEffectInstance, @Nullable LivingEntity le, Entity source) {
        if (le == null || source == null || le.m_9236_().m_5776_())
            return;
        // The lookup is keyed by m_19544_(), so an effect already stored under the same key
        // decides between merging and inserting. A missing entry is null, and that null is passed
        // as-is to the event.
        MobEffectInstance mobeffectinstance = le.f_20945_.get(pEffectInstance.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(le, mobeffectinstance, pEffectInstance, source));
        if (mobeffectinstance == null) {
            le.f_20945_.put(pEffectInstance.m_19544_(), pEffectInstance);
            le.m_142540_(pEffectInstance, source);
        } else if (mobeffectinstance.m_19558_(pEffectInstance)) {
            le.m_141973_(mobeffectinstance, true, source);
        }
    }

    /**
     * Uses the entity as its own source, so a null le leaves both arguments null and the other
     * overload returns early.
     */
    public static void forceAddEffect(MobEffectInstance pEffectInstance, @Nullable LivingEntity le) {
        forceAddEffect(pEffectInstance, le, le);
    }

    /**
     * Copies the level's iterable into a fresh list, so callers can add to or remove from the
     * result without touching the level.
     */
    public static List<Entity> getAllEntityOnServerLevel(ServerLevel world) {
        List<Entity> arr = new ArrayList<>();
        world.m_8583_().forEach(arr::add);
        return arr;
    }

    /**
     * Subtracts half of each width from the centre-to-centre distance. For example, centres 5
     * apart with widths 0.6 and 1.0 give 5 - 0.3 - 0.5 = 4.2. Only widths are subtracted, even
     * when the separation is vertical, and overlapping boxes give a negative result.
     */
    public static double distanceToEntityWithHitboxes(Entity e0, Entity e1) {
        return MathUtil.distance(e0.m_20185_(), e0.m_20186_(), e0.m_20189_(), e1.m_20185_(), e1.m_20186_(), e1.m_20189_()) - e0.m_20205_() / 2 - e1.m_20205_() / 2;
    }

    /**
     * Same copy as getAllEntityOnServerLevel, but over the client level's m_104735_() iterable.
     */
    public static List<Entity> getAllEntityForRenderer(ClientLevel world) {
        List<Entity> arr = new ArrayList<>();
        world.m_104735_().forEach(arr::add);
        return arr;
    }

    /**
     * Builds a cube with half-size r around the point. For example, r = 2 at (0, 64, 0) spans x
     * and z from -2 to 2 and y from 62 to 66.
     */
    public static List<Entity> getEntity(Level level, double dx, double dy, double dz, double r) {
        AABB aabb = new AABB(dx - r, dy - r, dz - r, dx + r, dy + r, dz + r);
        return new ArrayList<>(level.m_45976_(Entity.class, aabb));
    }

    /**
     * r is the horizontal half-size and h the vertical one, so r = 1 and h = 3 at y = 64 gives a
     * 2-wide box spanning y 61 to 67.
     */
    public static List<Entity> getEntity(Level level, double dx, double dy, double dz, double r, double h) {
        AABB aabb = new AABB(dx - r, dy - h, dz - r, dx + r, dy + h, dz + r);
        return new ArrayList<>(level.m_45976_(Entity.class, aabb));
    }

    /**
     * Negative amounts are ignored, and nothing happens when health already reaches m_21233_().
     * The sum is not capped: healing 5 at 18 of 20 writes 23. The write goes through
     * DataBase.modifyData rather than the entity's own setters.
     */
    public static void forceHeal(LivingEntity entity, float amount) {
        if(amount < 0)return;
        if(getRealHealth(entity) >= entity.m_21233_())return;
        DataBase.modifyData(entity, LivingEntity.f_20961_, getRealHealth(entity)+amount);
        entity.f_20919_=0;
    }

    /**
     * Every synced item is read as a Float; non-float values fail on unboxing and are skipped by
     * the catch. Any float slot that happens to equal the current health is overwritten too. With
     * health 20, a second slot holding 20 also becomes h.
     */
    public static void setAllSyncedHealthData(LivingEntity entity, float h) {
        entity.m_20088_().f_135345_.forEach((id, dataItem) -> {
            EntityDataAccessor<?> accessor = dataItem.m_135396_();
            try {
                float f = entity.m_20088_().m_135370_((EntityDataAccessor<Float>) accessor);
                if (f == entity.m_21223_()) {
                    forceSetEntityData(entity.m_20088_(), (EntityDataAccessor<Float>) accessor, h);
                }
            } catch (ClassCastException ignored) {
            }
        });
    }

    /**
     * Keeps the first removal reason if one is already set, but still runs the callback, the
     * m_8127_ calls and invalidateCaps every time.
     */
    public static void forceSetRemoved(Entity e, Entity.RemovalReason pReason) {
        if (e.f_146795_ == null) {
            e.f_146795_ = pReason;
        }
        e.f_146801_.m_142472_(pReason);
        e.m_20197_().forEach(Entity::m_8127_);
        e.invalidateCaps();
    }
    /**
     * Full path: remove-like methods and the removed flag run before unhooking, and the packet's
     * true flag matches leaveLevel.
     */
    public static void forceRemove(Entity entity, Entity.RemovalReason removalReason) {
        forceRemoveNoPacket(entity, removalReason, true);
        PacketHandler.sendToClient(new S2CSyncDespawn(entity.m_19879_(),true));
    }
    /**
     * Skips remove methods and the removed flag, and sends false in the packet to match.
     */
    public static void forceRemoveNoLeaveLevelCalls(Entity entity, Entity.RemovalReason removalReason) {
        forceRemoveNoPacket(entity, removalReason, false);
        PacketHandler.sendToClient(new S2CSyncDespawn(entity.m_19879_(),false));
    }
    /**
     * With leaveLevel false the removal reason is never used and only the manager unhooking in
     * entityManagerRemove runs.
     */
    public static void forceRemoveNoPacket(Entity entity, Entity.RemovalReason removalReason, boolean leaveLevel) {
        if(leaveLevel) {
            runRemoveMethods(entity);
            forceSetRemoved(entity, removalReason);
        }
        entityManagerRemove(entity,leaveLevel);
    }

    /**
     * Walks the methods HelperLib.getAllDeclaredMethods returns for the runtime class.
     * setAccessible runs before the name filter, so it is applied to every method.
     */
    public static void runRemoveMethods(Entity entity) {
        for (Method m : HelperLib.getAllDeclaredMethods(entity.getClass())) {
            try {
                m.setAccessible(true);
                // Only names containing "set" or "start", in any case, reach
                // FormattingHelper.isRemove.
                if (!(m.getName().toLowerCase().contains("set") || m.getName().toLowerCase().contains("start")))continue;
                if (FormattingHelper.isRemove(m.getName())) {
                    // Invoked with no arguments, so matching methods that take parameters throw
                    // IllegalArgumentException and are skipped silently, like any exception thrown
                    // inside the method.
                    m.invoke(entity);
                }
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ignored) {
            }
        }
    }

    /**
     * Each step has its own try, so a failure in one still lets the rest run. Each remove method
     * checks the level type itself, so only the side that matches acts. The two level steps run
     * only with leaveLevel, and then always receive true.
     */
    public static void entityManagerRemove(Entity entity, boolean leaveLevel) {
        try {
            removeWithPersistentEntityManager(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            removeWithTransientEntityManager(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(leaveLevel) {
            try {
                removeWithServerLevel(entity, leaveLevel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                removeWithClientLevel(entity, leaveLevel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only on a ServerLevel. After the removal call and the UUID map removal, the entity's
     * callback is replaced with EntityInLevelCallback.f_156799_, so later callback calls from the
     * entity no longer reach this manager.
     */
    public static void removeWithPersistentEntityManager(Entity entity) {
        Level currentLevel = entity.f_19853_;
        if (currentLevel instanceof ServerLevel level) {
            level.m_6188_().m_83420_(entity);
            level.f_143244_.f_157491_.remove(entity.m_20148_());
            entity.f_146801_ = EntityInLevelCallback.f_156799_;
            // The section is looked up at the entity's current block position; when none exists
            // there, the m_157509_ call is skipped.
            EntitySection<Entity> entitysection = level.f_143244_.f_157495_.m_156895_(SectionPos.m_175568_(entity.m_20183_()));
            if (entitysection != null) {
                level.f_143244_.m_157509_(SectionPos.m_175568_(entity.m_20183_()), entitysection);
            }
        }
    }

    /**
     * Client counterpart of removeWithPersistentEntityManager, working on f_171631_ and setting
     * the callback through m_141960_ instead of assigning the field.
     */
    public static void removeWithTransientEntityManager(Entity entity) {
        Level currentLevel = entity.f_19853_;
        if (currentLevel instanceof ClientLevel level) {
            level.f_171631_.f_157636_.m_141983_(entity);
            entity.m_141960_(EntityInLevelCallback.f_156799_);
            EntitySection<Entity> entitysection = level.f_171631_.f_157638_.m_156895_(SectionPos.m_175568_(entity.m_20183_()));
            if (entitysection != null) {
                level.f_171631_.m_157648_(SectionPos.m_175568_(entity.m_20183_()), entitysection);
            }
        }
    }

    /**
     * Server-side detach in order: per-player m_6452_ calls (with leaveLevel), chunk-source
     * removal, the player-list update for ServerPlayers, the mob set, part ids, game-event
     * listeners, then the leave hooks and event.
     */
    public static void removeWithServerLevel(Entity entity, boolean leaveLevel) {
        Level currentLevel = entity.m_9236_();
        if (currentLevel instanceof ServerLevel level) {
            if (leaveLevel) {
                for (Player player : level.f_8546_) {
                    if (player instanceof ServerPlayer serverplayer) {
                        entity.m_6452_(serverplayer);
                    }
                }
            }

            level.m_7726_().m_8443_(entity);
            if (entity instanceof ServerPlayer serverplayer) {
                level.f_8546_.remove(serverplayer);
                level.m_8878_();
            }

            if (entity instanceof Mob mob) {
                // The flag check only reports through Util.m_200890_; the mob is still removed
                // from f_143246_ below.
                if (level.f_200893_) {
                    Util.m_200890_("onTrackingStart called during navigation iteration", new IllegalStateException("onTrackingStart called during navigation iteration"));
                }

                level.f_143246_.remove(mob);
            }
            if (entity.isMultipartEntity()) {
                for(PartEntity<?> part : entity.getParts()) {
                    level.f_143247_.remove(part.m_19879_());
                }
            }

            // Each of the entity's dynamic game-event listeners is passed to
            // DynamicGameEventListener::m_223634_ whether or not leaveLevel is set.
            entity.m_213651_(DynamicGameEventListener::m_223634_);
            if (leaveLevel) {
                entity.onRemovedFromWorld();
                MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, level));
            }
        }
    }

    /**
     * On the client, the leave event is posted before part ids are dropped, the reverse of the
     * server order.
     */
    public static void removeWithClientLevel(Entity entity, boolean leaveLevel) {
        Level currentLevel = entity.m_9236_();
        if (currentLevel instanceof ClientLevel level) {
            entity.m_19877_();
            level.f_104566_.remove(entity);
            if (leaveLevel) {
                entity.onRemovedFromWorld();
                MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, level));
            }
            if(entity.isMultipartEntity()) {
                for(PartEntity<?> part : entity.getParts()) {
                    level.partEntities.remove(part.m_19879_());
                }
            }
        }
    }

    /**
     * Only a changed position updates the stored vector, block position and chunk position; the
     * chunk load call and bounding box reset below run regardless.
     */
    public static void forceSetPos(Entity entity, Vec3 pos) {
        double d0 = pos.m_7096_();
        double d1 = pos.m_7098_();
        double d2 = pos.m_7094_();
        if (entity.f_19825_.f_82479_ != d0 || entity.f_19825_.f_82480_ != d1 || entity.f_19825_.f_82481_ != d2) {
            entity.f_19825_ = new Vec3(d0, d1, d2);
            // Block coordinates come from Mth.m_14107_, so x = -0.5 maps to block -1, not 0.
            int i = Mth.m_14107_(d0);
            int j = Mth.m_14107_(d1);
            int k = Mth.m_14107_(d2);
            if (i != entity.f_19826_.m_123341_() || j != entity.f_19826_.m_123342_() || k != entity.f_19826_.m_123343_()) {
                entity.f_19826_ = new BlockPos(i, j, k);
                // Runs only when the block position changed; the chunk position is rebuilt only if
                // the x or z section, via SectionPos.m_123171_, also moved.
                entity.f_185934_ = null;
                if (SectionPos.m_123171_(i) != entity.f_185933_.f_45578_ || SectionPos.m_123171_(k) != entity.f_185933_.f_45579_) {
                    entity.f_185933_ = new ChunkPos(entity.f_19826_);
                }
            }
            // Notified on any position change, even within the same block.
            entity.f_146801_.m_142044_();
        }
        if (entity.isAddedToWorld() && !entity.m_9236_().m_5776_() && !entity.m_213877_()) {
            // Chunk coordinates are floor >> 4: x = -0.5 gives -1 and x = 31.9 gives 1. This runs
            // only for entities that are added, not removed, and whose level fails m_5776_().
            entity.m_9236_().m_6325_((int) Math.floor(d0) >> 4, (int) Math.floor(d2) >> 4);
        }
        // The bounding box is always rebuilt from m_142242_, so a call with an unchanged position
        // still resets it.
        entity.m_20011_(entity.m_142242_());
    }
    public static void forceSetPos(Entity entity, double x, double y, double z) {
        forceSetPos(entity, new Vec3(x, y, z));
    }

    /**
     * ObjectUtils.notEqual handles nulls, so equal or both-null values return with no writes and
     * no dirty flags. A change sets the value, calls m_7350_ on f_135344_, and flags both the item
     * and the tracker.
     */
    public static <T> void forceSetEntityData(SynchedEntityData tracker, EntityDataAccessor<T> key, T value) {
        SynchedEntityData.DataItem<T> dataitem = tracker.m_135379_(key);
        if (ObjectUtils.notEqual(value, dataitem.m_135403_())) {
            dataitem.m_135397_(value);
            tracker.f_135344_.m_7350_(key);
            dataitem.m_135401_(true);
            tracker.f_135348_ = true;
        }
    }


    /**
     * getRealHealth is re-read for each field, so once a write changes what it reports, later
     * fields are compared against the new value.
     */
    public static void setAllHealthFields(LivingEntity entity, float h) {
        for (Field f : HelperLib.getAllDeclaredFields(entity.getClass())) {
            try {
                f.setAccessible(true);
                // getFloat accepts only primitives that widen to float, so double, boxed and
                // object fields are skipped. Int and long fields that match still throw on
                // setFloat, so only primitive float fields actually change.
                if (f.getFloat(entity) == getRealHealth(entity)) {
                    f.setFloat(entity, h);
                }
            } catch (IllegalAccessException | IllegalArgumentException ignored) {
            }
        }
        if (!entity.m_9236_().m_5776_()) {
            // The packet is sent whenever m_5776_() is false, even if no field matched.
            PacketHandler.sendToClient(new S2CSyncSetFloatField(h, entity.m_19879_()));
        }
    }

    /**
     * Methods whose names contain "set" and pass FormattingHelper.isHealth are invoked with one
     * float. Methods that cannot take a single float throw IllegalArgumentException, which the
     * catch ignores.
     */
    public static void runSetHealthMethods(LivingEntity entity, float value) {
        for (Method m : HelperLib.getAllDeclaredMethods(entity.getClass())) {
            try {
                m.setAccessible(true);
                if (m.getName().toLowerCase().contains("set")) {
                    if (FormattingHelper.isHealth(m.getName())) {
                        m.invoke(entity, value);
                    }
                }
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ignored) {
            }
        }
    }

    public static void setAllHealthPersistentData(LivingEntity entity, float h) {
        for (String tag : entity.getPersistentData().m_128431_()) {
            // A tag is rewritten if its name passes isHealth or its type id is 5, so every type-5
            // tag changes whatever its name.
            if (FormattingHelper.isHealth(tag) || entity.getPersistentData().m_128435_(tag) == 5)
                entity.getPersistentData().m_128350_(tag, h);
        }
    }

    /**
     * Without bypass, damage is first taken from m_6103_() and only the remainder reaches health.
     * Example: absorption 4 and damage 6 give 4 - 6 = -2, clamped to 0, then 0 - (-2) = 2, so
     * health loses 2. Absorption 10 and damage 3 leave 7 absorption and 0 damage. getHealth is the
     * caller's base value, not read from the entity.
     */
    public static void damageHealth(LivingEntity entity, float damage, float getHealth, boolean bypassArmour) {
        if(!bypassArmour) {
            damage = entity.m_6103_()-damage;
            entity.m_7911_(Mth.m_14036_(damage, 0.0F, Float.POSITIVE_INFINITY));
            damage = entity.m_6103_()-damage;
            damage = Mth.m_14154_(damage);
        }
        forceSetHealth(entity,getHealth-damage);
    }

    /**
     * Same as the other overload with bypassArmour false.
     */
    public static void damageHealth(LivingEntity entity, float damage, float getHealth) {
            damage = entity.m_6103_()-damage;
            entity.m_7911_(Mth.m_14036_(damage, 0.0F, Float.POSITIVE_INFINITY));
            damage = entity.m_6103_()-damage;
            damage = Mth.m_14154_(damage);
        forceSetHealth(entity,getHealth-damage);
    }

    /**
     * Uses exact float comparison. The four sweeps run only when the standard key write did not
     * make getRealHealth equal h, and a NaN h never compares equal, so it always reaches them.
     */
    public static void forceSetHealth(LivingEntity entity, float h) {
        if (getRealHealth(entity) != h) {
            forceSetEntityData(entity.m_20088_(), LivingEntity.f_20961_, h);
            if (getRealHealth(entity) != h) {
                setAllSyncedHealthData(entity, h);
                setAllHealthFields(entity, h);
                runSetHealthMethods(entity, h);
                setAllHealthPersistentData(entity, h);
            }
        }
    }

    /**
     * Non-living or null input gives 0. If m_21223_() throws, the value falls back to
     * DataBase.getDataValue on f_20961_.
     */
    public static float getRealHealth(Object o) {
        if (o instanceof LivingEntity e) {
            try {
                return e.m_21223_();
            } catch (Exception ignored) { }
            return DataBase.getDataValue(e, LivingEntity.f_20961_);
        }
        return 0f;
    }


    public static void tryModifyHealth(LivingEntity entity, float health) {
        float h = getRealHealth(entity);
        Class<?> current = entity.getClass();
        // Visits the runtime class and each superclass up to and including LivingEntity; the loop
        // stops before LivingEntity's own superclass.
        while (current != LivingEntity.class.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if(Modifier.isStatic(field.getModifiers()))continue;
                try {
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    // Each field is probed by writing health - 1 and checking whether the reported
                    // health follows; only fields that do are then given the target value. Probed
                    // fields that don't match get their old value back.
                    float h1 = h - 1.0F;
                    Object old = field.get(entity);
                    if (type == float.class || type == Float.class) field.set(entity, h1);
                    else if (type == double.class || type == Double.class) field.set(entity, (double)h1);
                    else if (type == int.class || type == Integer.class) field.set(entity, (int)h1);
                    else if (type == long.class || type == Long.class) field.set(entity, (long)h1);
                    else if (type == short.class || type == Short.class) field.set(entity, (short)h1);
                    else if (type == byte.class || type == Byte.class) field.set(entity, (byte)h1);
                    else if (type == String.class) field.set(entity, Float.toString(h1));
                    // For example, with h = 20 the probe writes 19 (int 19, string "19.0"). Unless
                    // the health read then equals 19, the old value is restored. Field types with
                    // no branch are not written, fail this check and get their own value back.
                    if(getRealHealth(entity) != h1){ field.set(entity, old); continue; }
                    if (type == float.class || type == Float.class) field.set(entity, health);
                    else if (type == double.class || type == Double.class) field.set(entity, (double)health);
                    else if (type == int.class || type == Integer.class) field.set(entity, (int)health);
                    else if (type == String.class) field.set(entity, Float.toString(health));
                } catch (Exception ex) {
                    // Any reflective failure is logged by message only and the walk continues with
                    // the next field.
                    ModMain.LOGGER.warn(ex.getMessage());
                }
            }
            current = current.getSuperclass();
        }
        // The second pass probes synced items the same way. h is the value read before the field
        // pass, so both passes use the same probe value. Unlike forceSetEntityData, these writes
        // set no dirty flags.
        for(int keys : entity.m_20088_().f_135345_.keySet()) {
            SynchedEntityData.DataItem<Object> dataitem = (SynchedEntityData.DataItem) entity.m_20088_().f_135345_.get(keys);
            Object o = dataitem.m_135403_();
            if(o instanceof Number) {
                dataitem.m_135397_(h - 1.0F);
                if (getRealHealth(entity) != h - 1.0F)
                    dataitem.m_135397_(o);
                else
                    dataitem.m_135397_(health);
            }
            else if(o instanceof String) {
                dataitem.m_135397_(Float.toString(h - 1.0F));
                if (getRealHealth(entity) != h - 1.0F) {
                    dataitem.m_135397_(o);
                }
                else
                    dataitem.m_135397_(Float.toString(health));
            }
        }
    }

    /**
     * End is start plus the normalised m_20154_() vector times maxDistance, so 5 ends 5 units out.
     * Uses expand 0 and the default filter.
     */
    public static HitResult raycastForEntity(Level level, Entity entity, float maxDistance, boolean liquid) {
        Vec3 start = entity.m_146892_();
        Vec3 end = start.m_82549_(entity.m_20154_().m_82541_().m_82490_(maxDistance));

        return raycastForEntity(level, entity, start, end, liquid);
    }

    /**
     * Same endpoints as the overload above, with the given inflation applied to each target box.
     */
    public static HitResult raycastForEntity(Level level, Entity entity, float maxDistance, boolean liquid, float expand) {
        Vec3 start = entity.m_146892_();
        Vec3 end = start.m_82549_(entity.m_20154_().m_82541_().m_82490_(maxDistance));

        return internalRaycastForEntity(level, entity, start, end, liquid, expand, EntityUtil::canHitWithRaycast);
    }


    public static HitResult raycastForEntity(Level level, Entity entity, Vec3 start, Vec3 end, boolean liquid) {
        return internalRaycastForEntity(level, entity, start, end, liquid, 0, EntityUtil::canHitWithRaycast);
    }

    public static HitResult raycastForEntity(Level level, Entity entity,
                                             Vec3 start, Vec3 end,
                                             boolean liquid, float expand,
                                             Predicate<? super Entity> filter) {
        return internalRaycastForEntity(level, entity, start, end, liquid, expand, filter);
    }

    /**
     * Exact class equality, so subclasses of entityClass are not hit.
     */
    public static HitResult raycastForEntityOfClass(Level level, Entity entity,
                                                    Vec3 start, Vec3 end,
                                                    boolean liquid, Class<? extends Entity> entityClass) {
        return internalRaycastForEntity(level, entity, start, end, liquid, 0, e -> e.getClass() == entityClass);
    }

    /**
     * direction is used as the ray's start point throughout.
     */
    private static HitResult internalRaycastForEntity(Level level, Entity entity,
                                                      Vec3 direction, Vec3 end,
                                                      boolean liquid, float expand,
                                                      Predicate<? super Entity> filter)
    {

        BlockHitResult blockraytraceresult = null;
        // Only with liquid true is the ray clipped at the first block, so entities behind that
        // block fall outside the search box.
        if (liquid) {
            blockraytraceresult = level.m_45547_(new ClipContext(direction, end,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));

            end = blockraytraceresult.m_82450_();
        }

        // Expanding the caster's box by the ray vector covers the whole path. m_6249_ leaves out
        // the caster itself, then applies filter.
        AABB aabb = entity.m_20191_().m_82369_(end.m_82546_(direction));
        ArrayList<HitResult> list = new ArrayList<>();
        List<Entity> entities = level.m_6249_(entity, aabb, filter);
        for (Entity target : entities) {
            HitResult hitResult = checkEntityIntersecting(target, direction, end, expand);

            if (hitResult.m_6662_() == HitResult.Type.MISS)
                continue;
            list.add(hitResult);
        }
        if (!list.isEmpty()) {
            // Sorted by squared distance from the start, so the first element is the closest
            // entity hit.
            list.sort(Comparator.comparingDouble((o) -> o.m_82450_().m_82557_(direction)));
            return list.get(0);
        }
        // With no entity hit, the result is the block clip when liquid is true, otherwise a
        // BlockHitResult.m_82426_ at the end point.
        if(liquid) {
            return blockraytraceresult;
        }else {
            return BlockHitResult.m_82426_(end, Direction.UP, BlockPos.m_274446_(end));
        }
    }

    /**
     * A target counts only when both m_6087_() and m_6084_() are true.
     */
    private static boolean canHitWithRaycast(Entity entity) {
        return entity.m_6087_() && entity.m_6084_();
    }

    public static HitResult checkEntityIntersecting(Entity entity,
                                                    Vec3 startPos,
                                                    Vec3 endPos,
                                                    float expand) {
        Vec3 hit = null;

        // For multipart entities only the parts are tested, not the parent's own box. The first
        // part in getParts order that intersects wins, even if another part is nearer, and the
        // result still names the parent.
        if (entity.isMultipartEntity()) {
            for(PartEntity<?> p : entity.getParts()) {
                Vec3 c = p.m_20191_().m_82400_(expand).m_82371_(startPos, endPos).orElse(null);
                if (c != null) {
                    hit = c;
                    break;
                }
            }
        } else {
            hit = entity.m_20191_().m_82400_(expand).m_82371_(startPos, endPos).orElse(null);
        }
        if (hit != null) {
            return new EntityHitResult(entity, hit);
        }
        else{
            // Signals no intersection; internalRaycastForEntity drops results whose type is MISS.
            return BlockHitResult.m_82426_(endPos, Direction.UP, BlockPos.m_274446_(endPos));
        }
    }

}
