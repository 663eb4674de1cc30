package net.seldavan.dccraftre.commons.item.armors;

import net.seldavan.dccraftre.commons.item.ModRarity;
import net.seldavan.dccraftre.event.iEvent.AddElationEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

/**
 * A helmet that stores elation, an int in the stack's tag.
 */
public class AhaMask extends ArmorItem {
    private static final String ELATION = "elation";

    public AhaMask() {
        super(ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET, new Properties().m_41487_(1).m_41497_(ModRarity.FOREVER_OATH_RARITY));
    }

    public int getElationValue(ItemStack stack) {
        return stack.m_41784_().m_128451_(ELATION);
    }

    /**
     * A negative value spends elation. Nothing changes when a listener cancels the event.
     */
    public void addElationValue(ItemStack stack, int value) {
        if (MinecraftForge.EVENT_BUS.post(new AddElationEvent(stack))) {
            return;
        }
        stack.m_41784_().m_128405_(ELATION, getElationValue(stack) + value);
    }
}
