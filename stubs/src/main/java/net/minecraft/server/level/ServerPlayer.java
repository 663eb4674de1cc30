// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Created here; Minecraft assigns it later.
     */
    public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
}
