/*
 * Defines a boss mob built on SeraphinaBase. It drains health from nearby entities every 20 ticks
 * and counts its alive ticks and a progress value. Once progress passes 30, it deals infinite
 * damage to every other living entity on its server level. The flag array from shouldDoWhat is
 * rebuilt on each call and gates the summon effect, the progress counting and that one-time
 * attack. Shield time, alive time, look target and interest are saved to and loaded from NBT, and
 * the animation is picked each frame from the attack counters and progress.
 */
package net.seldavan.dccraftre.commons.entites.boss;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.seldavan.dccraftre.commons.entites.custom.StandbyEntityHandler;
import net.seldavan.dccraftre.commons.entites.custom.goal.SeraphinaLookAtPlayerGoal;
import net.seldavan.dccraftre.commons.entites.normal.ILightningBolt;
import net.seldavan.dccraftre.event.iEvent.SeraphinaRangedAttackEvent;
import net.seldavan.dccraftre.inits.some.AttributeInit;
import net.seldavan.dccraftre.inits.some.EntitiesInit;
import net.seldavan.dccraftre.network.PacketHandler;
import net.seldavan.dccraftre.network.packet.S2C.S2CBossRadialFlashRenderPacket;
import net.seldavan.dccraftre.utils.math.MathUtil;
import net.seldavan.dccraftre.utils.world.EntityActuallyHurt;
import net.seldavan.dccraftre.utils.world.entity.EntityKill;
import net.seldavan.dccraftre.utils.world.entity.EntityUtil;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class Seraphina extends SeraphinaBase implements ISeraphina {
    /**
     * Holds the id passed to setLookAt. It is -1 until that is called and is saved as
     * lookAtTargetId.
     */
    private int lookAtTarget = -1;
    private boolean interested = false;
    /**
     * Set to 5 by a hurt call that finds no shield time left, then lowered by one per tick down to
     * 0.
     */
    public int dcShieldTime = 0;
    /**
     * Counts ticks and is saved as thisAliveElaina. It gates movement until it passes 35, and it
     * gates index 4 of shouldDoWhat, which is true only at 1.
     */
    public int aliveTime = 0;
    /**
     * Rises while health is under the threshold and falls after the attack. Any value above 0
     * selects the all_dead animation.
     */
    public int progress = 0;
    /**
     * Becomes true after runAllDead and is never reset here. It is the source of index 3.
     */
    private boolean allDead = false;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Refreshed from the entity coordinates in m_6075_. The getter returns this same array, so
     * holders see later updates.
     */
    private final double[] seraphinaPos = new double[3];

    public double[] getSeraphinaPos() {
        return this.seraphinaPos;
    }

    public void setSeraphinaPos(double x, double y, double z) {
        this.seraphinaPos[0] = x;
        this.seraphinaPos[1] = y;
        this.seraphinaPos[2] = z;
    }

    public Seraphina(EntityType<Seraphina> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 114514;
    }

    public Seraphina(PlayMessages.SpawnEntity spawnEntity, Level world) {
        super(EntitiesInit.SERAPHINA.get(), world);
        this.f_21364_ = 114514;
    }

    public List<Entity> getHealTarget() {
        List<Entity> list = new ArrayList<>();
        // Each entity from EntityUtil.getEntity around the current coordinates, with 20 as the
        // last argument, is added unless it is this one. It is then removed again if it equals
        // m_5448_() or is a player whose m_7500_() is true.
        for (Entity e : EntityUtil.getEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 20)) {
            if (e != this) {
                list.add(e);
            }
            if (e == this.m_5448_()) {
                list.remove(e);
            }
            if (e instanceof Player ply) {

                if (ply.m_7500_()) {
                    list.remove(ply);
                }
            }
        }
        return list;
    }

    public boolean isGodMod() {
        // Needs m_8077_() to be true and the m_7770_() text to end in "?". For example,
        // "Seraphina?" qualifies and "Seraphina" does not.
        return this.m_8077_() && this.m_7770_().getString().endsWith("?");
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(4, new Seraphina.RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new SeraphinaLookAtPlayerGoal(this, 6.0F));
    }


    @Override
    public void summonEffect(ServerLevel serverLevel) {
        // Two ILightningBolt entities spawn at this position, and every client then gets a radial
        // flash packet carrying this entity's m_19879_() id.
        for (int i = 0; i < 2; i++) {
            ILightningBolt lightningBolt = new ILightningBolt(EntitiesInit.LIGHTNING_BOLT.get(), this.m_9236_());
            lightningBolt.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
            serverLevel.m_7967_(lightningBolt);
        }
        PacketHandler.sendToAll(new S2CBossRadialFlashRenderPacket(this.m_19879_()));
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // Runs after the base m_6075_, so seraphinaPos holds the coordinates as they stand once
        // that call returns.
        this.setSeraphinaPos(this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    @Override
    public boolean canShowSummonEffect() {
        // Index 4 holds only while aliveTime is 1, so the summon effect is allowed on that single
        // tick.
        return this.shouldDoWhat()[4];
    }

    @Override
    @NotNull
    public Component getBossDisplayName() {
        return this.m_5446_();
    }

    @Override
    public void handleEntityMove() {
        // Base movement is skipped until aliveTime reaches 36.
        if (this.aliveTime > 35) {
            super.handleEntityMove();
        }
    }

    public void handlerBloodSucking() {
        // Runs only when f_19797_ is a multiple of 20, and m_8119_ calls it only when m_5776_() is
        // false.
        if (this.f_19797_ % 20 == 0) {
            float willHeal;
            for (Entity e : this.getHealTarget()) {
                if (e instanceof LivingEntity target) {
                    // Starts at 1 and becomes 5 when m_21233_() exceeds 20. Above 1000 it also
                    // adds 0.1% of m_21233_(), 0.1% of m_21223_() and all of m_21223_(). For
                    // example, 2000 and 1500 give 5 + 2 + 1.5 + 1500 = 1508.5.
                    willHeal = 1;
                    if (target.m_21233_() > 20) {
                        willHeal = 1 + 4;
                    }
                    if (target.m_21233_() > 1000) {
                        willHeal += target.m_21233_() * 0.001F + target.m_21223_() * 0.001F + target.m_21223_();
                    }
                    this.m_5634_(willHeal);
                    // This boss gains the amount through m_5634_, and the target is forced to
                    // m_21223_() minus it. That can fall below zero, as in 1500 − 1508.5 = −8.5.
                    EntityUtil.forceSetHealth(target, target.m_21223_() - willHeal);
                }
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Incremented before any flag is read, so the first tick after spawn sees aliveTime 1.
        this.aliveTime++;
        // Fires once when progress passes 30; index 3 then stays true.
        if (this.progress > 30 && !this.shouldDoWhat()[3]) {
            this.runAllDead();
            // Setting the flag here makes index 3 true for the rest of this tick, so the threshold
            // block is skipped and progress already drops, for example from 31 to 30.
            this.allDead = true;
        }
        // While the health is below half the parsed value of obtainBigSeldaVan,
        // progress climbs by one each tick and velocity is zeroed. obtainBigSeldaVan must return a
        // parsable float, or this throws.
        if (EntityUtil.getRealHealth(this) < (Float.parseFloat(this.obtainBigSeldaVan()) / 2) && !this.shouldDoWhat()[3]) {
            // The check above runs before this increment, so the tick that takes progress to 31
            // does not attack, and the attack fires at the start of the next tick.
            this.progress++;
            this.m_20256_(Vec3.f_82478_);
        }
        // After the attack, progress counts down.
        if (this.shouldDoWhat()[3]) {
            this.progress--;
        }
        if (!this.m_9236_().m_5776_()) {
            handlerBloodSucking();
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8615_(20000);
            }
        }

        if (this.dcShieldTime > 0) {
            // Lowered after any hurt call on this tick has already checked it, so a shield set
            // during the tick lasts five decrements.
            this.dcShieldTime--;
        }
        // The modulo test does not depend on w, so three particles appear together on ticks where
        // f_19797_ is a multiple of 10 and none appear on other ticks. Their offsets come from
        // f_19796_ draws, with y raised by up to 3.3.
        for (int w = 0; w < 3; ++w) {
            if (this.f_19797_ % 10 == 0) {
                this.m_9236_()
                        .m_7106_(ParticleTypes.f_123750_, this.m_20185_() + this.f_19796_.m_188583_(),
                                this.m_20186_() + this.f_19796_.m_188501_() * 3.3F, this.m_20189_() + this.f_19796_.m_188583_(),
                                0.7F, 0.7F, 0.9F);
            }
        }
    }

    public void runAllDead() {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            // Does nothing unless the level is a ServerLevel. Every living entity other than this
            // one, players included, is hurt through EntityActuallyHurt with infinite damage and
            // the m_269291_().m_269341_() source.
            for (Entity entity : EntityUtil.getAllEntityOnServerLevel(serverLevel)) {
                if (entity != this && entity instanceof LivingEntity target) {
                    EntityActuallyHurt.getInstance(target,this).actuallyHurt(
                            m_269291_().m_269341_(),
                            Float.POSITIVE_INFINITY
                    );
                }
            }
        }
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // The timer is restarted and the sound played only when no shield time remains, so
        // repeated hits within five ticks play it once. Damage always goes on to the base m_6469_,
        // whatever the shield state.
        if (this.dcInjuredTime >= 0 && this.dcShieldTime <= 0) {
            this.dcShieldTime = 5;
            this.m_216990_(SoundEvents.f_11852_);
        }

        return super.m_6469_(source, amount);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        // The keys must match those written in m_7380_. progress and allDead are not among them
        // and keep their initial values after loading.
        StandbyEntityHandler.set(this, compound.m_128451_("dcStandbyEntityHandler"));
        this.dcShieldTime = compound.m_128451_("dcShieldTime");
        this.aliveTime = compound.m_128451_("thisAliveElaina");
        this.lookAtTarget = compound.m_128451_("lookAtTargetId");
        this.interested = compound.m_128471_("isInterested");
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        // Written under the same keys that m_7378_ reads back, so renaming one side alone breaks
        // loading.
        compound.m_128405_("dcStandbyEntityHandler", StandbyEntityHandler.get(this));
        compound.m_128405_("dcShieldTime", this.dcShieldTime);
        compound.m_128405_("thisAliveElaina", this.aliveTime);
        compound.m_128405_("lookAtTargetId", this.lookAtTarget);
        compound.m_128379_("isInterested", this.interested);
    }

    @Override
    public void m_8097_() {
        super.m_8097_();
    }

    /**
     * Turns the mob's gaze toward a random horizontal direction for a short time. Both constructor
     * flags, MOVE and LOOK, are claimed while it runs.
     */
    static class RandomLookAroundGoal extends Goal {
        private final Mob mob;
        private double relX;
        private double relZ;
        private int lookTime;

        public RandomLookAroundGoal(Mob mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public boolean m_8036_() {
            // Passes when a random float from m_217043_() is under 0.02, so each check starts the
            // goal with a 2% chance.
            return this.mob.m_217043_().m_188501_() < 0.02F;
        }

        public boolean m_8045_() {
            // Stays true while lookTime is 0 or more. With a start of 20, the twentieth m_8037_
            // call leaves 0 and the twenty-first makes it −1.
            return this.lookTime >= 0;
        }

        public void m_8056_() {
            // The angle covers a full turn, and relX and relZ come from MathUtil.cos and
            // MathUtil.sin2 of it. lookTime starts between 20 and 20 plus the m_188503_(20) draw.
            double angle = 2 * Math.PI * this.mob.m_217043_().m_188500_();
            this.relX = MathUtil.cos(angle);
            this.relZ = MathUtil.sin2(angle);
            this.lookTime = 20 + this.mob.m_217043_().m_188503_(20);
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            --this.lookTime;
            // Aims at a point offset by (relX, relZ) from the mob, at the m_20188_() height, so
            // only the horizontal direction varies.
            this.mob
                    .m_21563_()
                    .m_24946_(this.mob.m_20185_() + this.relX, this.mob.m_20188_(), this.mob.m_20189_() + this.relZ);
        }
    }

    public boolean isInterested() {
        return interested;
    }

    public void setIsInterested(boolean b) {
        this.interested = b;
    }

    public int getLookAt() {
        return lookAtTarget;
    }

    public void setLookAt(int id) {
        this.lookAtTarget = id;
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        // Starts from Mob.m_21552_() and sets nine values, including the OATH_DAMAGE and
        // SERAPHINA_RANGE attributes from AttributeInit.
        AttributeSupplier.Builder supplier = Mob.m_21552_();
        supplier.m_22268_(Attributes.f_22276_, 500); // 体力
        supplier.m_22268_(Attributes.f_22279_, 0.3); // 速度
        supplier.m_22268_(Attributes.f_22280_, 0.3); // 飞行速度
        supplier.m_22268_(Attributes.f_22281_, 19.2); // 攻击伤害
        supplier.m_22268_(Attributes.f_22285_, 14.7); // 韧性
        supplier.m_22268_(Attributes.f_22278_, 32.1); // 击退抗性
        supplier.m_22268_(AttributeInit.OATH_DAMAGE.get(),24.9); // 誓言伤害

        supplier.m_22268_(Attributes.f_22284_, 71.3); // 护甲
        supplier.m_22268_(AttributeInit.SERAPHINA_RANGE(),2418); // 远程攻击范围
        return supplier;
    }

    @Override
    public void m_6504_(@NotNull LivingEntity target, float distanceFactor) {
        // The event carries m_5448_() rather than the target argument. Only non-player targets are
        // passed to EntityKill.runKill, and only while isGodMod holds, before the base m_6504_
        // runs.
        MinecraftForge.EVENT_BUS.post(new SeraphinaRangedAttackEvent(this,this.m_5448_()));
        if (!(target instanceof Player)) {
            if(this.isGodMod()){
                EntityKill.runKill(target);
            }
        }
        super.m_6504_(target, distanceFactor);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(
                new AnimationController(
                        this,
                        "base_controller",
                        0,
                        state -> {
                            // The branches are checked in order: f_20911_ or toAttack above 0
                            // plays map_attack, then mapAttack above 0 plays range_attack, then
                            // progress above 0 plays all_dead, and otherwise idle.model.new plays.
                            if (this.f_20911_ || (this.toAttack > 0)) {
                                state.setAnimation(RawAnimation.begin().thenPlay("map_attack"));
                            } else {
                                if (this.mapAttack > 0) {
                                    state.setAnimation(RawAnimation.begin().thenPlay("range_attack"));
                                } else {
                                    if(this.progress > 0){
                                        state.setAnimation(RawAnimation.begin().thenPlay("all_dead"));
                                    }else {
                                        state.setAnimation(RawAnimation.begin().thenPlay("idle.model.new"));
                                    }
                                }
                            }
                            // Returning CONTINUE keeps the controller active, so the choice is
                            // made again on each evaluation.
                            return PlayState.CONTINUE;
                        }

                )
        );
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
       return this.cache;
    }

    @Override
    public boolean[] shouldDoWhat() {
        // Fresh array on every call: 0 health <= 0, 1 m_21525_, 2 aliveTime >= 1000, 3
        // the attack has run, 4 first tick only, 5–6 false, 7–9 true.
        return new boolean[] {
                EntityUtil.getRealHealth(this) <= 0,
                this.m_21525_(),
                aliveTime >= 1000,
                allDead,
                aliveTime == 1,
                false,
                false,
                true,
                true,
                true
        };
    }
}
