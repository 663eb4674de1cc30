// Stand-in for Minecraft's LocalPlayer: the client's player; its messages go to the HUD chat.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        if (!actionBar) Minecraft.m_91087_().f_91065_.m_93076_().m_93785_(message);
    }
}
