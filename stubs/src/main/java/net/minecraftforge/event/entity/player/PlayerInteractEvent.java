// Stand-in for Forge's PlayerInteractEvent: the two empty-hand clicks.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent extends PlayerEvent {
    protected PlayerInteractEvent(Player player) { super(player); }

    public static class LeftClickEmpty extends PlayerInteractEvent {
        public LeftClickEmpty(Player player) { super(player); }
    }

    public static class RightClickEmpty extends PlayerInteractEvent {
        /**
         * The hand is dropped; Forge's event reports it through getHand.
         */
        public RightClickEmpty(Player player, InteractionHand hand) { super(player); }
    }
}
