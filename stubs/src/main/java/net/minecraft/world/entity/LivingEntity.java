// Stand-in for Minecraft's LivingEntity: health in synched data; hurt posts Forge's events.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    public static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    public final Map<MobEffect, MobEffectInstance> f_20945_ = new HashMap<>();
    public int f_20916_, f_20917_, f_20919_, f_20926_;
    public boolean f_20890_, f_20911_;
    public float f_20883_, f_20884_;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private final AttributeMap attributes;
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private float absorption;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        m_21153_(m_21233_());
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    protected void m_8097_() { f_19804_.m_135372_(f_20961_, 1.0F); }
    public float m_21223_() { return f_19804_.m_135370_(f_20961_); }
    public void m_21153_(float h) { f_19804_.m_135381_(f_20961_, Mth.m_14036_(h, 0.0F, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_6103_() { return absorption; }
    public void m_7911_(float a) { absorption = Math.max(0.0F, a); }
    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }
    public boolean m_6087_() { return !m_213877_(); }
    public AttributeMap m_21204_() { return attributes; }
    public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }
    public double m_21133_(Attribute a) { return attributes.m_22181_(a); }
    public RandomSource m_217043_() { return f_19796_; }

    /**
     * Forge's heal event is not posted here, unlike Minecraft.
     */
    public void m_5634_(float amount) { if (m_21223_() > 0.0F) m_21153_(m_21223_() + amount); }

    // Forge's attack event first, then invulnerability and the hurt cooldown; no armour in the stand-in.
    public boolean m_6469_(DamageSource source, float amount) {
        // While the cooldown is above 10 all damage is refused; Minecraft's LivingEntity instead
        // deals any amount above the last hit.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || m_6673_(source) || m_21224_() || f_19802_ > 10) return false;
        f_19802_ = 20;
        f_20916_ = f_20917_ = 10;
        m_6475_(source, amount);
        if (m_21224_()) m_6667_(source);
        return true;
    }

    // Forge's hurt event may cancel it or change the amount; absorption is spent first.
    protected void m_6475_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || (amount = event.getAmount()) <= 0.0F) return;
        // No armour or protection reduces the amount here, and Forge's damage event is not posted
        // before health drops, unlike Minecraft.
        float left = Math.max(amount - absorption, 0.0F);
        m_7911_(absorption - (amount - left));
        if (left != 0.0F) m_21153_(m_21223_() - left);
    }

    /**
     * Forge's death event is not posted and nothing drops; only the dead flag and the dying pose
     * are set.
     */
    public void m_6667_(DamageSource source) {
        if (m_213877_() || f_20890_) return;
        f_20890_ = true;
        f_19804_.m_135381_(f_19806_, Pose.DYING);
    }

    public Collection<MobEffectInstance> m_21220_() { return f_20945_.values(); }
    public void m_142540_(MobEffectInstance effect, Entity source) {}
    public void m_141973_(MobEffectInstance effect, boolean reapply, Entity source) {}

    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = f_20945_.putIfAbsent(effect.m_19544_(), effect);
        if (old == null) m_142540_(effect, null);
        else if (old.m_19558_(effect)) m_141973_(old, true, null);
        else return false;
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public boolean m_6117_() { return !f_20935_.m_41619_(); }
    public ItemStack m_21211_() { return f_20935_; }
    public int m_21212_() { return f_20936_; }
    public void m_5810_() { f_20935_ = ItemStack.f_41583_; f_20936_ = 0; }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        f_20935_ = stack;
        f_20936_ = stack.m_41779_();
    }

    public void m_8119_() {
        super.m_8119_();
        // When the count runs out the use simply stops; Minecraft's LivingEntity finishes the
        // item's use there.
        if (m_6117_() && --f_20936_ <= 0) m_5810_();
        m_8107_();
    }

    // Hurt cooldowns and effects count down; a dead entity is removed 20 ticks after dying (server side).
    public void m_6075_() {
        super.m_6075_();
        if (f_20916_ > 0) f_20916_--;
        if (f_19802_ > 0) f_19802_--;
        f_20945_.values().removeIf(e -> !e.m_19552_(this, null));
        if (m_21224_() && ++f_20919_ >= 20 && !f_19853_.f_46443_ && !m_213877_()) m_142687_(RemovalReason.KILLED);
    }

    public void m_8107_() { if (!f_19853_.f_46443_) m_6140_(); }
    protected void m_6140_() {}
    public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", m_21223_()); }
    public void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }
}
