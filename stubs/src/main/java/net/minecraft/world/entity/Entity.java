// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.phys.*;
import net.minecraftforge.entity.PartEntity;

public abstract class Entity {
    private static final AtomicInteger f_19843_ = new AtomicInteger();
    public static final EntityDataAccessor<Pose> f_19806_ = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135045_);
    public int f_19848_ = f_19843_.incrementAndGet();
    protected UUID f_19820_ = UUID.randomUUID();
    public Level f_19853_;
    public Vec3 f_19825_ = Vec3.f_82478_;
    public BlockPos f_19826_ = BlockPos.f_121853_;
    public ChunkPos f_185933_ = new ChunkPos(0, 0);
    public Object f_185934_; // the block state at the feet; no blocks here
    public RemovalReason f_146795_;
    public EntityInLevelCallback f_146801_ = EntityInLevelCallback.f_156799_;
    public int f_19802_, f_19797_;
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public boolean canUpdate = true, isAddedToWorld;
    private final EntityType<?> type;
    private AABB bb;
    private float yRot, xRot;
    private boolean invulnerable;
    private Component customName;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        f_19853_ = level;
        f_19804_ = new SynchedEntityData(this);
        f_19804_.m_135372_(f_19806_, Pose.STANDING);
        m_8097_();
        m_6034_(0, 0, 0);
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return f_19853_; }
    public int m_19879_() { return f_19848_; }
    public void m_20234_(int id) { f_19848_ = id; }
    public UUID m_20148_() { return f_19820_; }
    public BlockPos m_20183_() { return f_19826_; }
    public ChunkPos m_146902_() { return f_185933_; }
    public double m_20185_() { return f_19825_.f_82479_; }
    public double m_20186_() { return f_19825_.f_82480_; }
    public double m_20189_() { return f_19825_.f_82481_; }
    public float m_20205_() { return type.m_20678_(); }
    public float m_20206_() { return type.m_20679_(); }
    public double m_20188_() { return m_20186_() + m_20206_() * 0.85F; }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    /**
     * A rotation that is not finite is stored here; Minecraft's Entity refuses it.
     */
    public void m_146922_(float r) { yRot = r; }
    public void m_146926_(float r) { xRot = r; }
    public AABB m_20191_() { return bb; }
    public void m_20011_(AABB b) { bb = b; }
    /**
     * The motion is dropped here; Minecraft's Entity stores it.
     */
    public void m_20256_(Vec3 motion) {}

    public Vec3 m_20154_() {
        float x = xRot * 0.017453292F, y = -yRot * 0.017453292F, c = Mth.m_14089_(x);
        return new Vec3(Mth.m_14031_(y) * c, -Mth.m_14031_(x), Mth.m_14089_(y) * c);
    }

    // Moves the entity; its level callback hears of it when the position changed.
    public void m_20343_(double x, double y, double z) {
        if (f_19825_.f_82479_ != x || f_19825_.f_82480_ != y || f_19825_.f_82481_ != z) {
            f_19825_ = new Vec3(x, y, z);
            f_19826_ = BlockPos.m_274561_(x, y, z);
            f_185933_ = new ChunkPos(f_19826_);
            f_146801_.m_142044_();
        }
    }

    public void m_6034_(double x, double y, double z) {
        m_20343_(x, y, z);
        m_20011_(m_142242_());
    }

    public AABB m_142242_() {
        double w = m_20205_() / 2.0;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
    }

    public void m_142687_(RemovalReason r) { m_142467_(r); }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }

    public void m_142467_(RemovalReason r) {
        if (f_146795_ == null) f_146795_ = r;
        f_146801_.m_142472_(r);
    }

    public boolean m_213877_() { return f_146795_ != null; }
    public void m_141960_(EntityInLevelCallback c) { f_146801_ = c; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_6087_() { return false; }
    public boolean m_142389_() { return false; }
    public void m_6842_(boolean b) {}
    public void m_20331_(boolean b) { invulnerable = b; }
    /**
     * The source is not looked at; in Minecraft some sources get past invulnerability.
     */
    public boolean m_6673_(DamageSource s) { return m_213877_() || invulnerable; }
    public boolean m_6469_(DamageSource s, float amount) { return false; }
    /**
     * No passengers are ever listed in this stub.
     */
    public List<Entity> m_20197_() { return List.of(); }
    public void m_8127_() {}
    public void m_142036_() {}
    public void m_19877_() {}
    public void m_6457_(ServerPlayer p) {}
    public void m_6452_(ServerPlayer p) {}
    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> action) {}
    public void m_7350_(EntityDataAccessor<?> key) {}
    public SynchedEntityData m_20088_() { return f_19804_; }
    public DamageSources m_269291_() { return f_19853_.m_269111_(); }
    /**
     * No sound plays in this stub.
     */
    public void m_216990_(SoundEvent s) {}
    public boolean m_8077_() { return customName != null; }
    public Component m_7770_() { return customName; }
    public void m_6593_(Component c) { customName = c; }
    public Component m_7755_() { return customName != null ? customName : type.m_20676_(); }
    public Component m_5446_() { return m_7755_(); }
    public String m_6302_() { return f_19820_.toString(); }
    public void m_8119_() { m_6075_(); }
    public void m_6075_() {}
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}

    /**
     * Only the subclass data goes into the tag; Minecraft's Entity also writes position, motion,
     * rotation, UUID and more here, and the next method reads them back.
     */
    public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; }
    public void m_20258_(CompoundTag tag) { m_7378_(tag); }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public boolean canUpdate() { return canUpdate; }
    public void canUpdate(boolean b) { canUpdate = b; }
    public boolean isAddedToWorld() { return isAddedToWorld; }
    public void onAddedToWorld() { isAddedToWorld = true; }
    public void onRemovedFromWorld() { isAddedToWorld = false; }
    public void invalidateCaps() {}
    public boolean isMultipartEntity() { return false; }
    public PartEntity<?>[] getParts() { return null; }
    public boolean hasCustomOutlineRendering(Player player) { return false; }

    /**
     * Only three reasons here; Minecraft also has the two unloading reasons and a second flag
     * telling whether the entity is saved.
     */
    public enum RemovalReason {
        KILLED(true), DISCARDED(true), CHANGED_DIMENSION(false);
        private final boolean destroy;
        RemovalReason(boolean destroy) { this.destroy = destroy; }
        public boolean m_146965_() { return destroy; }
    }
}
