// Stand-in for Minecraft's GameRenderer: the main camera and the built-in shaders.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private static final ShaderInstance f_172587_ = new ShaderInstance("position_color"), f_172590_ = new ShaderInstance("position_tex");
    private final Camera f_109054_ = new Camera();

    public Camera m_109153_() {
        return f_109054_;
    }

    public static ShaderInstance m_172811_() {
        return f_172587_;
    }

    public static ShaderInstance m_172817_() {
        return f_172590_;
    }
}
