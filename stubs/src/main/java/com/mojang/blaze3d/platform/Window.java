// Stand-in for Mojang's Window: a hidden GLFW window whose GL context is made current on the constructing thread.
package com.mojang.blaze3d.platform;

import static org.lwjgl.glfw.GLFW.*;

import org.lwjgl.opengl.GL;

public class Window {
    private final long f_85349_;
    private final int width, height;
    public double guiScale = 2;

    public Window(int width, int height) {
        this.width = width;
        this.height = height;
        if (!glfwInit()) throw new IllegalStateException("no display");
        glfwDefaultWindowHints();
        // Kept hidden here, while Minecraft's own window is shown.
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        glfwWindowHint(GLFW_CONTEXT_VERSION_MAJOR, 3);
        glfwWindowHint(GLFW_CONTEXT_VERSION_MINOR, 2);
        glfwWindowHint(GLFW_OPENGL_PROFILE, GLFW_OPENGL_CORE_PROFILE);
        glfwWindowHint(GLFW_OPENGL_FORWARD_COMPAT, GLFW_TRUE);
        f_85349_ = glfwCreateWindow(width, height, "Minecraft", 0, 0);
        if (f_85349_ == 0) throw new IllegalStateException("no window");
        glfwMakeContextCurrent(f_85349_);
        GL.createCapabilities();
    }

    public double m_85449_() {
        return guiScale;
    }

    public int m_85445_() {
        return (int) Math.ceil(width / guiScale);
    }

    public int m_85446_() {
        return (int) Math.ceil(height / guiScale);
    }
}
