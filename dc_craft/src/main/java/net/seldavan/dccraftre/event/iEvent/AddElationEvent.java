package net.seldavan.dccraftre.event.iEvent;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted before a mask's elation changes; cancelling it keeps the old value.
 */
@Cancelable
public class AddElationEvent extends Event {
    private final ItemStack stack;

    public AddElationEvent(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack;
    }
}
