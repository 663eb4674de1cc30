// Stand-in for Mojang's BufferBuilder: records each vertex (position, colour) in a public list.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    public VertexFormat.Mode mode;
    public VertexFormat format;

    /**
     * capacity is ignored; Minecraft's BufferBuilder allocates a buffer of that size.
     */
    public BufferBuilder(int capacity) {
    }

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
        vertices.clear();
    }

    public RenderedBuffer m_231175_() {
        RenderedBuffer done = new RenderedBuffer(mode, format, List.copyOf(vertices));
        vertices.clear();
        return done;
    }

    public VertexConsumer m_5483_(double x, double y, double z) {
        vertices.add(new Vertex((float) x, (float) y, (float) z));
        return this;
    }

    public VertexConsumer m_6122_(int r, int g, int b, int a) {
        Vertex v = vertices.get(vertices.size() - 1);
        v.r = r;
        v.g = g;
        v.b = b;
        v.a = a;
        return this;
    }

    public void m_5752_() {
    }

    public static class Vertex {
        public final float x, y, z;
        public int r = 255, g = 255, b = 255, a = 255;

        Vertex(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    public record RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, List<Vertex> vertices) {
    }
}
