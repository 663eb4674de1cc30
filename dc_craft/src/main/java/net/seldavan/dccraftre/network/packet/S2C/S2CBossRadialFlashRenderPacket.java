/*
 * Carries an entity id to clients. On arrival, the handler looks that entity up in the client
 * level and spawns the particle ring around it. The id goes over the wire as a plain int, and the
 * buffer constructor must read exactly what encode writes.
 */
package net.seldavan.dccraftre.network.packet.S2C;

import java.util.function.Supplier;

import net.seldavan.dccraftre.utils.math.MathUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Shows a ring of flash particles around a boss on the client.
 */
public class S2CBossRadialFlashRenderPacket {
    private final int id;

    public S2CBossRadialFlashRenderPacket(int id) {
        this.id = id;
    }

    public S2CBossRadialFlashRenderPacket(FriendlyByteBuf buf) {
        this(buf.readInt());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(id);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The lookup and the particles run on the main client thread, not the network thread. If
        // the level or the entity is missing, the packet is dropped without any effect.
        ctx.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            Entity entity = level == null ? null : level.m_6815_(id);
            if (entity == null) return;
            // 16 particles on a circle of radius 2 at chest height, moving outward.
            for (int i = 0; i < 16; i++) {
                double angle = Math.PI * 2 * i / 16;
                double dx = MathUtil.cos(angle);
                double dz = MathUtil.sin2(angle);
                level.m_7106_(ParticleTypes.f_123750_, entity.m_20185_() + dx * 2, entity.m_20186_() + 1, entity.m_20189_() + dz * 2, dx * 0.2, 0, dz * 0.2);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
