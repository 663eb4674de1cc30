// Stand-in for Minecraft's ResourceManager; CLASS_PATH opens assets/<namespace>/<path> on the class path.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface ResourceManager extends ResourceProvider {
    ResourceManager CLASS_PATH = rl -> {
        InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream("assets/" + rl.m_135827_() + "/" + rl.m_135815_());
        if (in == null) throw new FileNotFoundException(rl.toString());
        return in;
    };
}
