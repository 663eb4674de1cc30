// Stand-in for FML's ModConfig: its type and file name (no file is written).
package net.minecraftforge.fml.config;

import net.minecraftforge.fml.ModContainer;

public class ModConfig {
    private final Type type;
    private final String fileName;

    public ModConfig(Type type, IConfigSpec<?> spec, ModContainer container, String fileName) {
        this.type = type;
        this.fileName = fileName;
    }

    public Type getType() { return type; }
    public String getFileName() { return fileName; }

    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
