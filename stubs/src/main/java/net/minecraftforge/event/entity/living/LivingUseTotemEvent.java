// Stand-in for Forge's LivingUseTotemEvent (totem and hand are not kept).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingUseTotemEvent extends LivingEvent {
    public LivingUseTotemEvent(LivingEntity entity, ItemStack totem, InteractionHand hand) { super(entity); }
}
