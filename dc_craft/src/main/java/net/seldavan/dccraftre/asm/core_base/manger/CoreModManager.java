/*
 * Finds core-mod plugins in a directory of jars and chains their bytecode transformers over class
 * bytes. For each jar whose manifest names a FMLDCCorePlugin class, that class is loaded through
 * its own URLClassLoader, registered by name and given a data map. It is then asked for
 * transformer class names, which are constructed and appended to a shared static list.
 * transformClass only sees transformers registered by earlier loadCoreMods calls, and with none it
 * returns its input unchanged.
 */
package net.seldavan.dccraftre.asm.core_base.manger;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import net.seldavan.dccraftre.utils.core_mod_api.IClassTransformer;
import net.seldavan.dccraftre.utils.core_mod_api.IFMLLoadingPlugin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoreModManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(CoreModManager.class);
    /**
     * Filled in load order: jar order from listFiles, which is unspecified, then array order
     * within each plugin. transformClass applies them in this same order.
     */
    private static final List<IClassTransformer> transformers = new ArrayList<>();
    /**
     * Keyed by plugin name, so a later plugin with the same name replaces the earlier map entry,
     * while the earlier plugin's transformers stay in the list.
     */
    private static final Map<String, IFMLLoadingPlugin> plugins = new HashMap<>();

    /** 是否有类变换器 */
    public static boolean hasTransformers() {
        return !transformers.isEmpty();
    }

    /** 加载核心模组 */
    public static void loadCoreMods(File modsDir) {
        if (!modsDir.exists() || !modsDir.isDirectory()) {
            LOGGER.warn("Mods directory not found: {}", modsDir);
            return;
        }

        // The suffix test is case-sensitive, so a file ending in .JAR is skipped; listFiles
        // returns null on an I/O error, which is handled next.
        File[] files = modsDir.listFiles((dir, name) -> name.endsWith(".jar"));
        if (files == null) return;

        for (File file : files) {
            loadCoreModFromJar(file);
        }

        LOGGER.info("Loaded {} coremod plugins with {} transformers",
                plugins.size(), transformers.size());
    }

    /** 从jar文件加载核心模组 */
    private static void loadCoreModFromJar(File jarFile) {
        try (JarFile jar = new JarFile(jarFile)) {
            Manifest manifest = jar.getManifest();
            // Jars without a manifest, or without the FMLDCCorePlugin attribute, are skipped
            // without anything being logged.
            if (manifest == null) return;
            String pluginClassName = manifest.getMainAttributes()
                    .getValue("FMLDCCorePlugin");

            if (pluginClassName == null) return;

            // 创建类加载器
            URLClassLoader loader = new URLClassLoader(
                    new URL[]{jarFile.toURI().toURL()},
                    CoreModManager.class.getClassLoader()
            );

            // 加载插件类
            Class<?> pluginClass;
            IFMLLoadingPlugin plugin;
            // The plugin class needs a public no-argument constructor and must implement
            // IFMLLoadingPlugin, or the cast throws and the loader is closed.
            try {
                pluginClass = loader.loadClass(pluginClassName);
                plugin = (IFMLLoadingPlugin) pluginClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                loader.close();
                throw e;
            }

            // 获取插件名称
            String pluginName = getPluginName(pluginClass);
            // Registered before injectData, so the coremodList given to this plugin includes its
            // own name; the second jar loaded sees two names.
            plugins.put(pluginName, plugin);

            // 注入数据
            Map<String, Object> data = new HashMap<>();
            data.put("mcLocation", new File("."));
            data.put("coremodLocation", jarFile);
            data.put("coremodList", new ArrayList<>(plugins.keySet()));
            plugin.injectData(data);

            // 加载变换器
            String[] transformerClasses = plugin.getASMTransformerClass();
            if (transformerClasses != null) {
                for (String className : transformerClasses) {
                    // A failure here reaches the outer catch: the plugin stays registered,
                    // transformers added before the failure stay in the list, and this loader is
                    // not closed.
                    Class<?> transformerClass = loader.loadClass(className);
                    IClassTransformer transformer = (IClassTransformer)
                            transformerClass.getDeclaredConstructor().newInstance();
                    transformers.add(transformer);
                    LOGGER.info("Registered transformer: {}", className);
                }
            }

            LOGGER.info("Loaded coremod: {} from {}", pluginName, jarFile.getName());

        } catch (Exception e) {
            // Any exception for this jar is logged here, and loadCoreMods moves on to the next
            // jar.
            LOGGER.error("Failed to load coremod from: {}", jarFile, e);
        }
    }

    /** 获取插件名称 */
    private static String getPluginName(Class<?> pluginClass) {
        IFMLLoadingPlugin.Name nameAnnotation =
                pluginClass.getAnnotation(IFMLLoadingPlugin.Name.class);

        // An empty annotation value falls back to the simple class name.
        if (nameAnnotation != null && !nameAnnotation.value().isEmpty()) {
            return nameAnnotation.value();
        }

        return pluginClass.getSimpleName();
    }

    /** 变换类字节码 */
    public static byte[] transformClass(String className, byte[] classBytes) {
        byte[] result = classBytes;

        // Each transformer receives the previous one's output. A null return keeps the current
        // bytes, and an exception is logged and skipped, so with three transformers where the
        // second throws, the third gets the first one's output.
        for (IClassTransformer transformer : transformers) {
            try {
                byte[] transformed = transformer.transform(className, result);
                if (transformed != null) {
                    result = transformed;
                }
            } catch (Exception e) {
                LOGGER.error("Transformer failed for class: {}", className, e);
            }
        }

        return result;
    }

    /** 获取所有变换器 */
    public static List<IClassTransformer> getTransformers() {
        return Collections.unmodifiableList(transformers);
    }
}
