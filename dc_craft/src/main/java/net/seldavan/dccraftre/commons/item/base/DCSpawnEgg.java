/*
 * A Forge spawn egg whose tooltip ends with one line naming the entity type it spawns. The type is
 * kept as a supplier and read only when the tooltip is built, so it may be a registry entry that
 * resolves after the egg is made.
 */
package net.seldavan.dccraftre.commons.item.base;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DCSpawnEgg extends ForgeSpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public DCSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(type, backgroundColor, highlightColor, props);
        this.type = type;
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> list, @NotNull TooltipFlag flag) {
        // The parent's lines go first, so the entity name comes last in the tooltip.
        super.m_7373_(stack, level, list, flag);
        // One line naming the entity the egg spawns.
        list.add(type.get().m_20676_());
    }
}
