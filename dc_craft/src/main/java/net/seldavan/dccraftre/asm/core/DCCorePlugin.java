package net.seldavan.dccraftre.asm.core;

import java.util.Map;

import net.seldavan.dccraftre.utils.core_mod_api.IFMLLoadingPlugin;

/**
 * Named by the FMLDCCorePlugin attribute of the mod jar's manifest; registers DCClassTransformer.
 */
@IFMLLoadingPlugin.Name("dc_craft")
public class DCCorePlugin implements IFMLLoadingPlugin {
    /**
     * What CoreModManager gave: mcLocation, coremodLocation, coremodList.
     */
    public Map<String, Object> data;

    @Override
    public String[] getASMTransformerClass() {
        return new String[]{DCClassTransformer.class.getName()};
    }

    @Override
    public void injectData(Map<String, Object> data) {
        this.data = data;
    }
}
