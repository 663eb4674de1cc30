package net.seldavan.dccraftre.inits.some;

import net.minecraftforge.client.event.RegisterParticleProvidersEvent;

public class ParticleInit {
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // The mod has no particle types of its own; its effects use vanilla ones.
    }
}
