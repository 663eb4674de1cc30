// Stand-in for FML's mod loading: @Mod classes and subscribers found next to each mods.toml, constructed and wired.
package net.minecraftforge.fml;

import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.LoadingModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
    public static final List<Runnable> WORK = new ArrayList<>();

    public static void loadMods() {
        try {
            Map<Path, String> firstMod = new LinkedHashMap<>();
            LoadingModList.get().mods.forEach((id, file) -> {
                MODS.put(id, new ModContainer(id));
                firstMod.putIfAbsent(file, id);
            });
            Map<Class<?>, String> subscribers = new LinkedHashMap<>();
            for (Map.Entry<Path, String> root : firstMod.entrySet()) {
                for (String name : annotatedClasses(root.getKey())) {
                    Class<?> c = Class.forName(name);
                    Mod mod = c.getAnnotation(Mod.class);
                    if (mod == null) {
                        subscribers.put(c, root.getValue());
                        continue;
                    }
                    ModContainer container = MODS.get(mod.value());
                    ModLoadingContext.get().active = container;
                    container.instance = c.getConstructor().newInstance();
                }
            }
            subscribers.forEach((c, fileMod) -> {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s == null || !Arrays.asList(s.value()).contains(Dist.CLIENT)) return;
                String modId = s.modid().isEmpty() ? fileMod : s.modid();
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MODS.get(modId).getEventBus() : MinecraftForge.EVENT_BUS).register(c);
            });
        } catch (Exception e) {
            // Any failure stops loading at once; FML instead gathers mod errors into a
            // LoadingFailedException.
            throw new IllegalStateException("mod loading failed", e);
        }
    }

    // Classes of a jar or folder whose constant pool names @Mod or @Mod.EventBusSubscriber (checked again once loaded).
    private static List<String> annotatedClasses(Path root) throws Exception {
        List<String> found = new ArrayList<>();
        try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root);
             Stream<Path> files = Files.walk(jar == null ? root : jar.getPath("/"))) {
            Path base = jar == null ? root : jar.getPath("/");
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
                if (new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod"))
                    found.add(base.relativize(p).toString().replace(".class", "").replace('/', '.'));
        }
        return found;
    }

    /**
     * Each mod bus in turn on the calling thread; FML dispatches parallel events on worker
     * threads.
     */
    public static void postModEvent(Event event) { MODS.values().forEach(c -> c.getEventBus().post(event)); }

    public static void fireRegistration() { ForgeRegistries.ALL.forEach(r -> postModEvent(new RegisterEvent(r))); }

    public static void runEnqueuedWork() { while (!WORK.isEmpty()) WORK.remove(0).run(); }

    public static List<String> loadedMods() { return List.copyOf(MODS.keySet()); }
}
