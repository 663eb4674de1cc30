/*
 * Carries a float and an entity id from server to client. The handler finds the entity in the
 * client level and, if it is a living entity, forces its health to that float. The value is
 * written before the id, and the buffer constructor reads them back in the same order.
 */
package net.seldavan.dccraftre.network.packet.S2C;

import java.util.function.Supplier;

import net.seldavan.dccraftre.utils.world.entity.EntityUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries a health value the server forced onto an entity.
 */
public class S2CSyncSetFloatField {
    private final float value;
    private final int id;

    public S2CSyncSetFloatField(float value, int id) {
        this.value = value;
        this.id = id;
    }

    public S2CSyncSetFloatField(FriendlyByteBuf buf) {
        this(buf.readFloat(), buf.readInt());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeFloat(value);
        buf.writeInt(id);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // Runs on the client main thread; a missing level, a missing entity or a non-living one is
        // ignored.
        ctx.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            Entity entity = level == null ? null : level.m_6815_(id);
            // Set as the server set it, float fields too; the client sends nothing back.
            if (entity instanceof LivingEntity living) {
                EntityUtil.forceSetHealth(living, value);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
