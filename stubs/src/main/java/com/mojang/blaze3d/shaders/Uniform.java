// Stand-in for Mojang's Uniform: keeps the last values set, for tests to read.
package com.mojang.blaze3d.shaders;

import org.joml.Matrix4f;

public class Uniform {
    public final String name;
    public float[] values;

    public Uniform(String name, float[] values) {
        this.name = name;
        this.values = values;
    }

    public void m_5985_(float x) {
        values = new float[]{x};
    }

    public void m_5889_(float x, float y, float z) {
        values = new float[]{x, y, z};
    }

    public void m_5941_(float[] v) {
        values = v.clone();
    }

    public void m_5679_(Matrix4f m) {
        values = m.get(new float[16]);
    }
}
