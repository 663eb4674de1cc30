// Stand-in for FML's ModList: the mods whose mods.toml is on the class path.
package net.minecraftforge.fml;

import net.minecraftforge.fml.loading.LoadingModList;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return LoadingModList.get().getModFileById(modId) != null; }
}
