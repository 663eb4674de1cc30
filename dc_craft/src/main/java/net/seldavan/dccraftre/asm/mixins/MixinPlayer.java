/*
 * Hooks the head of Player.attack. Holding OATH_BOOK in the m_21205_ stack cancels the original
 * attack, but the mask logic below still runs. An AhaMask in inventory slot m_36052_(3) with
 * elation above 0 spends one elation point. It then deals damageCount extra hits, each worth a
 * random share of the player's f_22281_ attribute value.
 */
package net.seldavan.dccraftre.asm.mixins;

import net.seldavan.dccraftre.commons.item.armors.AhaMask;
import net.seldavan.dccraftre.inits.some.ItemInit;
import net.seldavan.dccraftre.utils.world.entity.EntityUtil;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class MixinPlayer {
    @Unique
    private final Player dc$player = ((Player) (Object) this);

    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void attack(Entity pTarget, CallbackInfo ci) {
        if (dc$player.m_21205_().m_150930_(ItemInit.OATH_BOOK.get())) {
            ci.cancel();
        }

        ItemStack stack = dc$player.m_150109_().m_36052_(3);

        if (stack.m_41720_() instanceof AhaMask mask && mask.getElationValue(stack) > 0) {
            mask.addElationValue(stack, -1);
            double damageValue = dc$player.m_21133_(Attributes.f_22281_);
            int damageCount = dc$player.m_217043_().m_216339_(2, 4);
            double ratio = 0.2 + (dc$player.m_217043_().m_188500_() * 0.1);
            float hurtValue = (float) (damageValue * ratio);
            // The thresholds read elation after the decrement. A mask at 50 becomes 49, and with
            // damageValue 10 and ratio 0.25 each hit is 2.5 + 10 * 0.01 * 49 = 7.4, with 4 more
            // hits since 49 > 40. A mask at 11 becomes 10 and gets no bonus.
            if (mask.getElationValue(stack) > 10) {
                hurtValue += (float) (damageValue * 0.01 * mask.getElationValue(stack));
                if (mask.getElationValue(stack) > 40) {
                    damageCount += 4;
                }
            }
            DamageSource source = dc$player.m_269291_().m_269104_(dc$player, dc$player);
            for (int i = 0; i < damageCount; i++) {
                // Only living targets get EntityUtil.noHurtDuration before each hit; other
                // entities are still hit damageCount times.
                if (pTarget instanceof LivingEntity living) {
                    EntityUtil.noHurtDuration(living);
                }
                pTarget.m_6469_(source, hurtValue);
            }
        }
    }
}
