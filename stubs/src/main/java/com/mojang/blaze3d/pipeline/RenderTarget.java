// Stand-in for Mojang's RenderTarget: a real GL framebuffer with a depth texture attached.
package com.mojang.blaze3d.pipeline;

import static org.lwjgl.opengl.GL30.*;

public class RenderTarget {
    public final int f_83915_, f_83916_;
    public final int f_83920_, f_83924_;

    public RenderTarget(int width, int height) {
        f_83915_ = width;
        f_83916_ = height;
        f_83924_ = glGenTextures();
        glBindTexture(GL_TEXTURE_2D, f_83924_);
        glTexImage2D(GL_TEXTURE_2D, 0, GL_DEPTH_COMPONENT, width, height, 0, GL_DEPTH_COMPONENT, GL_FLOAT, 0);
        glBindTexture(GL_TEXTURE_2D, 0);
        f_83920_ = glGenFramebuffers();
        glBindFramebuffer(GL_FRAMEBUFFER, f_83920_);
        glFramebufferTexture2D(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_TEXTURE_2D, f_83924_, 0);
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
    }

    public int m_83980_() {
        return f_83924_;
    }

    /**
     * setViewport is ignored here; Minecraft's also sets the viewport to the target size when it
     * is true.
     */
    public void m_83947_(boolean setViewport) {
        glBindFramebuffer(GL_FRAMEBUFFER, f_83920_);
    }

    public void m_83970_() {
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
    }
}
