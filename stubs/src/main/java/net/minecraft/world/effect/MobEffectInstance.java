// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration, amplifier;
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }

    // A stronger or longer instance of the same effect gives this one its values.
    public boolean m_19558_(MobEffectInstance o) {
        if (o.amplifier < amplifier || o.amplifier == amplifier && o.duration <= duration) return false;
        amplifier = o.amplifier;
        duration = o.duration;
        return true;
    }

    // One tick down; false once the effect has run out.
    public boolean m_19552_(LivingEntity entity, Runnable onExpire) {
        if (duration > 0) duration--;
        return duration != 0;
    }
}
