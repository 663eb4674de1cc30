// Stand-in for Minecraft's ChunkMap.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class ChunkMap {
    public final Map<Integer, Entity> f_140150_ = new HashMap<>();
    public final Map<Long, Object> f_140132_ = new HashMap<>();
}
