package net.seldavan.dccraftre.manger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.seldavan.dccraftre.client.BoneModule;

public class ModuleManger {
    public static final List<BoneModule> modules = new CopyOnWriteArrayList<>();

    /**
     * One module for each HUD part, all enabled; a second call starts the list afresh.
     */
    public static void initModule() {
        modules.clear();
        modules.add(new BoneModule("TargetHud", true));
        modules.add(new BoneModule("PotionHud", true));
        modules.add(new BoneModule("DynamicIsland", true));
        modules.add(new BoneModule("Notifications", true));
    }
}
