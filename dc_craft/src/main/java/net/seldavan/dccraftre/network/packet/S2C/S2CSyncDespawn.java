package net.seldavan.dccraftre.network.packet.S2C;

import java.util.function.Supplier;

import net.seldavan.dccraftre.utils.world.entity.EntityUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells clients to drop an entity the server removed. leaveLevel says whether the leave-level
 * hooks ran on the server, and the client runs them the same way.
 */
public class S2CSyncDespawn {
    private final int id;
    private final boolean leaveLevel;

    public S2CSyncDespawn(int id, boolean leaveLevel) {
        this.id = id;
        this.leaveLevel = leaveLevel;
    }

    public S2CSyncDespawn(FriendlyByteBuf buf) {
        this(buf.readInt(), buf.readBoolean());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(id);
        buf.writeBoolean(leaveLevel);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            Entity entity = level == null ? null : level.m_6815_(id);
            if (entity != null) {
                // The level's own removal first, then the mod's removal without another packet.
                level.m_171642_(id, Entity.RemovalReason.KILLED);
                EntityUtil.forceRemoveNoPacket(entity, Entity.RemovalReason.KILLED, leaveLevel);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
