// Stand-in for Minecraft's Language: every assets/*/lang/en_us.json on the class path.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.Reader;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public abstract class Language {
    private static Language instance;

    public abstract String m_6834_(String key);

    /**
     * Loads every namespace's en_us file once, unlike Minecraft, whose instance follows the
     * selected language and can be replaced.
     */
    public static synchronized Language m_128107_() {
        if (instance != null) return instance;
        Map<String, String> map = new HashMap<>();
        try {
            for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                    }
                }
                try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
                    for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        try (Reader r = Files.newBufferedReader(file)) {
                            JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read the language files", e);
        }
        return instance = new Language() {
            public String m_6834_(String key) { return map.getOrDefault(key, key); }
        };
    }
}
