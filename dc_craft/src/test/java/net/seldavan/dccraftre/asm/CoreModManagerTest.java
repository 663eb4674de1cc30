/*
 * Loads a temporary mods folder of hand-built jars through CoreModManager once, before any test
 * runs, and checks how plugins are found, named and given their data, which jars are passed over,
 * and how the registered transformers are chained over a class's bytes. Each test plugin records
 * the map it is handed in DATA under its simple class name. The transformers mark bytes only for
 * the class name chain.X, so the order of a chain can be read back from the bytes they append.
 */
package net.seldavan.dccraftre.asm;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import net.seldavan.dccraftre.asm.core_base.manger.CoreModManager;
import net.seldavan.dccraftre.utils.core_mod_api.IClassTransformer;
import net.seldavan.dccraftre.utils.core_mod_api.IFMLLoadingPlugin;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// CoreModManager's lists are static and shared by every test: counts are taken relative.
class CoreModManagerTest {
    /**
     * Filled by Plugin.injectData and keyed by simple class name; a plugin that was never loaded
     * has no entry.
     */
    static final Map<String, Map<String, Object>> DATA = new HashMap<>();
    /**
     * Taken once and read again after later loads, so the tests rely on it showing the current
     * transformers.
     */
    static final List<IClassTransformer> VIEW = CoreModManager.getTransformers();
    /**
     * Transformer counts taken just before and just after the folder load in loadFolder.
     */
    static int before, loaded;
    static File chainJar;
    @TempDir
    static File mods;

    public static class Plugin implements IFMLLoadingPlugin {
        public String[] getASMTransformerClass() { return null; }
        public void injectData(Map<String, Object> data) { DATA.put(getClass().getSimpleName(), data); }
    }
    @IFMLLoadingPlugin.Name("chain")
    public static class ChainPlugin extends Plugin {
        public String[] getASMTransformerClass() {
            // The fixed order sets the expected chain result: Add1 appends 1, Null and Throw leave
            // the bytes as they are, and Add2 appends 2.
            return new String[]{Add1.class.getName(), Null.class.getName(), Throw.class.getName(), Add2.class.getName()};
        }
    }
    /**
     * An empty name, which must fall back to the simple class name EmptyName.
     */
    @IFMLLoadingPlugin.Name("")
    public static class EmptyName extends Plugin {}
    public static class NoName extends Plugin {}
    public static class Skipped extends Plugin {}
    /**
     * Registers exactly one transformer, so loading it raises the count by one.
     */
    public static class Live extends Plugin {
        public String[] getASMTransformerClass() { return new String[]{Null.class.getName()}; }
    }

    // Each transformer acts on "chain.X" alone, so other tests' classes pass untouched.
    public static class Add1 implements IClassTransformer {
        public byte[] transform(String name, byte[] b) { return name.equals("chain.X") ? add(b, 1) : null; }
    }
    public static class Null implements IClassTransformer {
        public byte[] transform(String name, byte[] b) { return null; }
    }
    public static class Throw implements IClassTransformer {
        public byte[] transform(String name, byte[] b) { if (name.equals("chain.X")) throw new IllegalStateException(); return null; }
    }
    public static class Add2 implements IClassTransformer {
        public byte[] transform(String name, byte[] b) { return name.equals("chain.X") ? add(b, 2) : null; }
    }

    /**
     * Copies rather than edits, so the input array is left unchanged; for example, {0} with mark 1
     * gives {0, 1}.
     */
    static byte[] add(byte[] b, int mark) {
        byte[] out = java.util.Arrays.copyOf(b, b.length + 1);
        out[b.length] = (byte) mark;
        return out;
    }

    // A jar holding the classes given, its manifest naming the first one as plugin (none when null).
    static File jar(String name, Class<?> plugin, Class<?>... more) throws IOException {
        Manifest m = new Manifest();
        m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        if (plugin != null) m.getMainAttributes().putValue("FMLDCCorePlugin", plugin.getName());
        File f = new File(mods, name);
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f), m)) {
            for (Class<?> c : more) {
                // Class files are read from the test classpath by binary name, so nested classes
                // keep their $ form.
                String path = c.getName().replace('.', '/') + ".class";
                out.putNextEntry(new JarEntry(path));
                out.write(c.getClassLoader().getResourceAsStream(path).readAllBytes());
            }
        }
        return f;
    }

    @BeforeAll
    static void loadFolder() throws IOException {
        // Counted first so that the assertion on loaded holds no matter what other test classes
        // have left in the shared static lists.
        before = VIEW.size();
        // ChainPlugin is passed twice: once as the manifest's plugin and once among the classes
        // packed into the jar.
        chainJar = jar("chain.jar", ChainPlugin.class, ChainPlugin.class, Add1.class, Null.class, Throw.class, Add2.class);
        jar("empty.jar", EmptyName.class, EmptyName.class);
        jar("noname.jar", NoName.class, NoName.class);
        // Skipped sits in two jars that must both be passed over: one has no plugin attribute, and
        // the other has an upper-case suffix.
        jar("plain.jar", null, Skipped.class);
        jar("upper.JAR", Skipped.class, Skipped.class);
        // Three bytes that are not a zip archive; the folder load must carry on past them.
        Files.write(new File(mods, "broken.jar").toPath(), new byte[]{1, 2, 3});
        CoreModManager.loadCoreMods(mods);
        loaded = VIEW.size();
    }

    @Test
    void pluginsGetTheirNameAndData() {
        Map<String, Object> data = DATA.get("ChainPlugin");
        // mcLocation is the current directory, and coremodLocation is the jar the plugin came
        // from.
        assertEquals(new File("."), data.get("mcLocation"));
        assertEquals(chainJar, data.get("coremodLocation"));
        assertTrue(((List<?>) data.get("coremodList")).contains("chain"));
        // An empty or absent @Name falls back to the simple class name.
        assertTrue(((List<?>) DATA.get("EmptyName").get("coremodList")).contains("EmptyName"));
        assertTrue(((List<?>) DATA.get("NoName").get("coremodList")).contains("NoName"));
    }

    @Test
    void jarsWithoutPluginOrJarSuffixAreSkipped() {
        // plain.jar has no FMLDCCorePlugin, upper.JAR is not matched, broken.jar only logs.
        assertFalse(DATA.containsKey("Skipped"));
        // All four new transformers come from chain.jar, since the other loaded plugins return
        // null from getASMTransformerClass.
        assertEquals(before + 4, loaded);
    }

    @Test
    void transformersChainInOrder() {
        // Null keeps the bytes, Throw is skipped with the bytes from before it.
        assertArrayEquals(new byte[]{0, 1, 2}, CoreModManager.transformClass("chain.X", new byte[]{0}));
        // None of the transformers acts on this name, so each returns null and the very same array
        // comes back, not a copy.
        byte[] other = {9};
        assertSame(other, CoreModManager.transformClass("chain.Other", other));
    }

    @Test
    void transformersViewIsReadOnlyAndLive() throws IOException {
        assertTrue(CoreModManager.hasTransformers());
        assertThrows(UnsupportedOperationException.class, () -> VIEW.add(new Null()));
        int size = VIEW.size();
        // A folder that does not exist adds nothing and throws nothing.
        CoreModManager.loadCoreMods(new File(mods, "missing"));
        assertEquals(size, VIEW.size());
        File live = jar("live.jar", Live.class, Live.class);
        File more = new File(mods, "more");
        more.mkdir();
        // Moved into a folder of its own so that the second load sees only live.jar, whose single
        // Null transformer makes the count grow by exactly one.
        Files.move(live.toPath(), more.toPath().resolve("live.jar"));
        CoreModManager.loadCoreMods(more);
        assertEquals(size + 1, VIEW.size());
    }
}
