// Stand-in for Minecraft's ShaderInstance: reads its program json through the provider into uniforms and samplers.
package net.minecraft.client.renderer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    public final String name;
    public final Map<String, Uniform> uniforms = new HashMap<>();
    // Sampler name -> what was set (null until then).
    public final Map<String, Object> samplers = new HashMap<>();

    ShaderInstance(String name) {
        this.name = name;
    }

    /**
     * Only the json is read; Minecraft also compiles and links the vertex and fragment programs
     * and uses format, which this ignores.
     */
    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) throws IOException {
        name = location.toString();
        ResourceLocation file = new ResourceLocation(location.m_135827_(), "shaders/core/" + location.m_135815_() + ".json");
        try (Reader reader = new InputStreamReader(provider.m_215595_(file))) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            if (json.has("samplers")) json.getAsJsonArray("samplers").forEach(e -> samplers.put(e.getAsJsonObject().get("name").getAsString(), null));
            if (json.has("uniforms")) for (JsonElement e : json.getAsJsonArray("uniforms")) {
                JsonObject u = e.getAsJsonObject();
                String n = u.get("name").getAsString();
                // Sized from values, not the count field Minecraft reads.
                float[] v = new float[u.has("values") ? u.getAsJsonArray("values").size() : 0];
                for (int i = 0; i < v.length; i++) v[i] = u.getAsJsonArray("values").get(i).getAsFloat();
                uniforms.put(n, new Uniform(n, v));
            }
        } catch (RuntimeException e) {
            throw new IOException("Invalid shader program " + file, e);
        }
    }

    public Uniform m_173348_(String name) {
        return uniforms.get(name);
    }

    public void m_173350_(String name, Object texture) {
        samplers.put(name, texture);
    }
}
