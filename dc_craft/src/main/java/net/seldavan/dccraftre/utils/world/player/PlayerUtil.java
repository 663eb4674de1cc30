/*
 * Stateless helpers that read player and entity data and send feedback to players. The server-side
 * helpers work on ServerLevel or ServerPlayer, while sendMessage goes through Static.mc instead of
 * a given player. The methods share no state and can be called in any order.
 */
package net.seldavan.dccraftre.utils.world.player;

import java.util.List;

import net.seldavan.dccraftre.Static;
import net.seldavan.dccraftre.inits.some.ItemInit;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;

public class PlayerUtil {

    public static List<ServerPlayer> getAllPlayer(ServerLevel level) {
        return level.m_6907_();
    }

    public static <T extends LivingEntity> double getAttributeValue(T entity, Attribute attribute) {
        // Returns 0.0 when the check on the attribute map fails. The instance lookup after the ?
        // runs only once that check passes.
        return entity.m_21204_().m_22171_(attribute) ? entity.m_21051_(attribute).m_22135_() : 0.0;
    }

    public static void playSound(Player entity, SoundEvent soundIn, float volume, float pitch, long seed) {
        // Any Player that is not a ServerPlayer gets nothing, so the call is a no-op for it.
        if (entity instanceof ServerPlayer entityPlayerMP) {
            // The packet takes a Holder, so the event is wrapped through a BuiltInRegistries
            // registry. The packet places the sound at the player's own coordinates in
            // SoundSource.PLAYERS and goes out on that player's f_8906_.
            Holder<SoundEvent> holder = BuiltInRegistries.f_256894_.m_263177_(soundIn);
            entityPlayerMP.f_8906_.m_9829_(new ClientboundSoundPacket(holder, SoundSource.PLAYERS, entityPlayerMP.m_20185_(), entityPlayerMP.m_20186_(), entityPlayerMP.m_20189_(), volume, pitch, seed));
        }
    }

    public static void setGameMode(Player entity) {
        if(entity instanceof ServerPlayer player){
        }
    }

    public static boolean isOathBone(Player player){
        // Resolves ItemInit.OATH_BOOK.get() on every call and checks it against the stack returned
        // by m_21205_.
        return player.m_21205_().m_150930_(ItemInit.OATH_BOOK.get());
    }

    public static void sendMessage(String message) {
        // No player is passed in, so the text goes wherever Static.mc leads rather than to a
        // chosen recipient.
        Static.mc.f_91065_.m_93076_().m_93785_(Component.m_237113_(message));
    }

}
