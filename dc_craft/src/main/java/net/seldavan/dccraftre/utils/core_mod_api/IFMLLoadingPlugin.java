package net.seldavan.dccraftre.utils.core_mod_api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

/**
 * A coremod plugin, named by the FMLDCCorePlugin attribute of its jar's manifest.
 */
public interface IFMLLoadingPlugin {
    /**
     * Class names of the transformers to register; null for none.
     */
    String[] getASMTransformerClass();

    /**
     * Gets mcLocation, coremodLocation and coremodList.
     */
    void injectData(Map<String, Object> data);

    /**
     * The name the plugin is registered under; the simple class name when absent or empty.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface Name {
        String value();
    }
}
