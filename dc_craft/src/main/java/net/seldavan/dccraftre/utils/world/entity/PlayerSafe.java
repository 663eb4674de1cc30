/*
 * Reads and writes a per-player boolean flag through DataBase's getDataValue and modifyData, keyed
 * by IS_PLAYER_SAFE.
 */
package net.seldavan.dccraftre.utils.world.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.player.Player;

public class PlayerSafe extends DataBase{
    public static String PLAYER_SAFE_STRING = "isIxThinkPlayerSafe";
    public static EntityDataAccessor<Boolean> IS_PLAYER_SAFE;

    public static boolean isSafe(Player pPlayer) {
        return getDataValue(pPlayer,IS_PLAYER_SAFE);
    }
    public static void setSafe(Player pPlayer,boolean value) {
        modifyData(pPlayer,IS_PLAYER_SAFE,value);
    }
}
