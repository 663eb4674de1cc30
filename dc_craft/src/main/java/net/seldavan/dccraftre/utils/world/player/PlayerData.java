package net.seldavan.dccraftre.utils.world.player;

import net.minecraft.world.entity.player.Player;
import net.seldavan.dccraftre.utils.world.entity.PlayerSafe;

public class PlayerData {
    /**
     * A god player is a safe one; no player (null, before a world is loaded) is none.
     */
    public static boolean isPlayerGod(Player player) {
        return player != null && PlayerSafe.isSafe(player);
    }
}
