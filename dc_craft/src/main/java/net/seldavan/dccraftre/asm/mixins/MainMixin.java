/*
 * Targets Main with an empty body, adding no members and changing nothing.
 */
package net.seldavan.dccraftre.asm.mixins;

import net.minecraft.client.main.Main;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Main.class)
public class MainMixin {


}
