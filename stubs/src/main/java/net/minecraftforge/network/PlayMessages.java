// Stand-in for Forge's PlayMessages: the entity spawn message (carries nothing here).
package net.minecraftforge.network;

public class PlayMessages {
    public static class SpawnEntity { }
}
