// Stand-in for Minecraft's Camera: its position.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 f_90552_ = Vec3.f_82478_;

    public Vec3 m_90583_() {
        return f_90552_;
    }

    public void m_90581_(Vec3 position) {
        f_90552_ = position;
    }
}
