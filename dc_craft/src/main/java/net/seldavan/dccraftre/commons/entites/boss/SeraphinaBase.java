package net.seldavan.dccraftre.commons.entites.boss;

import net.seldavan.dccraftre.commons.entites.BaseMonster;
import net.seldavan.dccraftre.inits.some.AttributeInit;
import net.seldavan.dccraftre.utils.world.entity.EntityUtil;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;

/**
 * Boss base: a boss bar shown to the players who see it, a summon effect on one tick, and the
 * two attack timers the animations read.
 */
public abstract class SeraphinaBase extends BaseMonster implements GeoEntity, RangedAttackMob {
    // Ticks left of the melee and the ranged attack animations.
    public int toAttack = 0;
    public int mapAttack = 0;
    public final ServerBossEvent bossEvent = new ServerBossEvent(Component.m_237113_(""), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);

    protected SeraphinaBase(EntityType<? extends SeraphinaBase> type, Level level) {
        super(type, level);
    }

    public abstract void summonEffect(ServerLevel serverLevel);

    public abstract boolean canShowSummonEffect();

    public abstract Component getBossDisplayName();

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.canShowSummonEffect() && this.m_9236_() instanceof ServerLevel serverLevel) {
            this.summonEffect(serverLevel);
        }
        if (this.toAttack > 0) {
            this.toAttack--;
        }
        if (this.mapAttack > 0) {
            this.mapAttack--;
        }
        this.bossEvent.m_6456_(this.getBossDisplayName());
        this.bossEvent.m_142711_(EntityUtil.getRealHealth(this) / this.m_21233_());
        this.handleEntityMove();
    }

    /**
     * Turns to the current target and heads for it at movement speed.
     */
    public void handleEntityMove() {
        LivingEntity target = this.m_5448_();
        if (target == null) {
            return;
        }
        this.m_21563_().m_24946_(target.m_20185_(), target.m_20188_(), target.m_20189_());
        Vec3 way = new Vec3(target.m_20185_() - this.m_20185_(), target.m_20186_() - this.m_20186_(), target.m_20189_() - this.m_20189_());
        this.m_20256_(way.m_82541_().m_82490_(this.m_21133_(Attributes.f_22279_)));
    }

    /**
     * Max health as text, e.g. "500.0".
     */
    public String obtainBigSeldaVan() {
        return String.valueOf(this.m_21233_());
    }

    @Override
    public void m_6504_(@NotNull LivingEntity target, float power) {
        // A magic hit for the oath damage, and the ranged animation for a second.
        this.mapAttack = 20;
        target.m_6469_(this.m_269291_().m_269104_(this, this), (float) this.m_21133_(AttributeInit.OATH_DAMAGE.get()));
    }

    @Override
    public void m_6457_(@NotNull ServerPlayer player) {
        super.m_6457_(player);
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(@NotNull ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }
}
