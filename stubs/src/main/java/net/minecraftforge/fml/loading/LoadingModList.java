// Stand-in for FML's LoadingModList: mod ids read from every META-INF/mods.toml on the class path, each with its jar or folder.
package net.minecraftforge.fml.loading;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoadingModList {
    private static LoadingModList instance;
    public final Map<String, Path> mods = new LinkedHashMap<>();

    public static synchronized LoadingModList get() {
        if (instance == null) instance = new LoadingModList();
        return instance;
    }

    private LoadingModList() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
                String toml;
                try (var in = url.openStream()) { toml = new String(in.readAllBytes()); }
                Path root = url.getProtocol().equals("jar")
                        ? Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI())
                        : Path.of(url.toURI()).getParent().getParent();
                // Every modId = "..." line counts, dependency entries included, where FML takes
                // ids only from the [[mods]] entries.
                Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
                while (m.find()) mods.put(m.group(1), root);
            }
        } catch (Exception e) { throw new IllegalStateException("mods.toml scan failed", e); }
    }

    public Path getModFileById(String modId) { return mods.get(modId); }
}
