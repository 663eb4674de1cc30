/*
 * Opens the mod's network channel and sends server-to-client packets over it. register must run
 * before any send, because INSTANCE stays null until then.
 */
package net.seldavan.dccraftre.network;

import net.seldavan.dccraftre.network.packet.S2C.S2CBossRadialFlashRenderPacket;
import net.seldavan.dccraftre.network.packet.S2C.S2CSyncDespawn;
import net.seldavan.dccraftre.network.packet.S2C.S2CSyncSetFloatField;
import net.seldavan.dccraftre.utils.ModUtil;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    private static final String VERSION = "1";
    public static SimpleChannel INSTANCE;

    public static void register() {
        // Client and server accept each other only when both report the same version string, so
        // peers with a different VERSION are refused.
        INSTANCE = NetworkRegistry.newSimpleChannel(ModUtil.rl("main"), () -> VERSION, VERSION::equals, VERSION::equals);
        // Ids count up from 0 in registration order, so both sides must register the three packets
        // in the same order: despawn 0, health 1, flash 2.
        int id = 0;
        INSTANCE.registerMessage(id++, S2CSyncDespawn.class, S2CSyncDespawn::encode, S2CSyncDespawn::new, S2CSyncDespawn::handle);
        INSTANCE.registerMessage(id++, S2CSyncSetFloatField.class, S2CSyncSetFloatField::encode, S2CSyncSetFloatField::new, S2CSyncSetFloatField::handle);
        INSTANCE.registerMessage(id, S2CBossRadialFlashRenderPacket.class, S2CBossRadialFlashRenderPacket::encode, S2CBossRadialFlashRenderPacket::new, S2CBossRadialFlashRenderPacket::handle);
    }

    // Server-to-client syncs go to every connected client.
    public static void sendToClient(Object msg) {
        sendToAll(msg);
    }

    public static void sendToAll(Object msg) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), msg);
    }
}
