/*
 * Draws the black_hole shader effect on a cube with half-size 100, using raw OpenGL calls and
 * settings read from Config.Client on every frame. The program and the vertex array are created on
 * the first render call and kept in static fields. If the program build throws, hasCrashed is set
 * and every later render returns at once without trying again. render sets blend, depth and cull
 * state, uploads the uniforms, draws 36 vertices and then sets fixed GL values again.
 * isShaderActive picks the fragment source once, at the first build, and is asked again on each
 * frame for the flip uniforms.
 */
package net.seldavan.dccraftre.render;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.logging.LogUtils;

import java.io.InputStream;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import net.seldavan.dccraftre.config.Config;
import net.seldavan.dccraftre.utils.math.MathUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector4f;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;
import org.lwjgl.opengl.GL15;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.slf4j.Logger;

public class UtilsRender {
	private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Half the side of the cube in getFloats, so the box spans -100..100 on each axis in the space
     * of the matrix sent as ModelViewMat.
     */
    private static final float MAX_RADIUS = 100.0f;
    /**
     * A value of 0 means not built, and initShader and initModel test shaderProgram and vao
     * against it.
     */
    private static int shaderProgram = 0;
    private static int vao = 0;
    private static int vbo = 0;
    /**
     * Filled once in initShader. A name the linked program lacks gets location -1, and OpenGL
     * ignores glUniform calls made with -1.
     */
    private static int timeUniform, camPosUniform, modelViewUniform, projUniform;
    private static int scaleUniform, colorPriUniform, colorSecUniform, diskSpeedUniform;
    private static int glowStrUniform, sparkleUniform, diskRotMatUniform;

    // 其他 Uniform 变量
    private static int lensFlareUniform, glowSizeUniform, enablePartUniform;
    private static int hazeRangeUniform, hazeStrUniform, realisticUniform;

    /**
     * These start at -1 and change only if initShader gets as far as looking them up, and render
     * checks them against -1 before use.
     */
    private static int flipVPosUniform = -1;
    private static int flipCamYUniform = -1;

    /**
     * Nothing in this class clears the flag, so one failed build turns the effect off for the rest
     * of the session.
     */
    private static boolean hasCrashed = false;

    /**
     * Records one buffer of 108 floats in the VAO as attribute 0, with three floats per vertex and
     * no padding (stride 0). Unbinding the VAO at the end stops later vertex-attribute calls from
     * changing it.
     */
    private static void initModel() {
        if (vao != 0) return;
        vao = GL30.glGenVertexArrays();
        vbo = GL15.glGenBuffers();
        GL30.glBindVertexArray(vao);
        float[] vertices = getFloats();
        FloatBuffer fb = BufferUtils.createFloatBuffer(vertices.length);
        fb.put(vertices).flip();
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, vbo);
        GL15.glBufferData(GL15.GL_ARRAY_BUFFER, fb, GL15.GL_STATIC_DRAW);
        // Attribute 0 is the location that initShader binds to "Position".
        GL20.glVertexAttribPointer(0, 3, GL11.GL_FLOAT, false, 0, 0);
        GL20.glEnableVertexAttribArray(0);
        GL30.glBindVertexArray(0);
    }

    /**
     * Six faces, in the order z=+s, z=-s, y=+s, y=-s, x=+s, x=-s, each as two triangles: 6 × 2 × 3
     * vertices × 3 coordinates = 108 floats. That makes 36 vertices, the count that render draws.
     */
    private static float @NotNull [] getFloats() {
        float s = MAX_RADIUS;
        return new float[]{
                -s,-s, s, s,-s, s, s, s, s, -s,-s, s, s, s, s, -s, s, s,
                -s,-s,-s, -s, s,-s, s, s,-s, -s,-s,-s, s, s,-s, s,-s,-s,
                -s, s,-s, -s, s, s, s, s, s, -s, s,-s, s, s, s, s, s,-s,
                -s,-s,-s, s,-s,-s, s,-s, s, -s,-s,-s, s,-s, s, -s,-s, s,
                s,-s,-s, s, s,-s, s, s, s, s,-s,-s, s, s, s, s,-s, s,
                -s,-s,-s, -s,-s, s, -s, s, s, -s,-s,-s, -s, s, s, -s, s,-s
        };
    }

    /**
     * The "Position" binding has to come before glLinkProgram, since an attribute binding only
     * takes effect at the next link. The fragment file is chosen here, once, and is not chosen
     * again if the shader-pack state changes later.
     */
    private static void initShader() {
        if (shaderProgram != 0 || hasCrashed) return;
        try {
            int vertId = createShader("assets/dc_craft/shaders/program/black_hole.vsh", GL20.GL_VERTEX_SHADER);
            int fragId;
            if (!isShaderActive()) {
                fragId = createShader("assets/dc_craft/shaders/program/black_hole.fsh", GL20.GL_FRAGMENT_SHADER);
            } else {
                fragId = createShader("assets/dc_craft/shaders/program/black_hole_optifine.fsh", GL20.GL_FRAGMENT_SHADER);
            }

            shaderProgram = GL20.glCreateProgram();
            GL20.glAttachShader(shaderProgram, vertId);
            GL20.glAttachShader(shaderProgram, fragId);
            GL20.glBindAttribLocation(shaderProgram, 0, "Position");
            GL20.glLinkProgram(shaderProgram);

            timeUniform = GL20.glGetUniformLocation(shaderProgram, "iTime");
            camPosUniform = GL20.glGetUniformLocation(shaderProgram, "camPos");
            modelViewUniform = GL20.glGetUniformLocation(shaderProgram, "ModelViewMat");
            projUniform = GL20.glGetUniformLocation(shaderProgram, "ProjMat");
            scaleUniform = GL20.glGetUniformLocation(shaderProgram, "uScale");
            colorPriUniform = GL20.glGetUniformLocation(shaderProgram, "uColorPrimary");
            colorSecUniform = GL20.glGetUniformLocation(shaderProgram, "uColorSecondary");
            diskSpeedUniform = GL20.glGetUniformLocation(shaderProgram, "uDiskSpeed");
            glowStrUniform = GL20.glGetUniformLocation(shaderProgram, "uGlowStrength");
            sparkleUniform = GL20.glGetUniformLocation(shaderProgram, "uSparkleDensity");
            diskRotMatUniform = GL20.glGetUniformLocation(shaderProgram, "uDiskRotMat");

            lensFlareUniform = GL20.glGetUniformLocation(shaderProgram, "uEnableLens");
            glowSizeUniform = GL20.glGetUniformLocation(shaderProgram, "uGlowSize");
            enablePartUniform = GL20.glGetUniformLocation(shaderProgram, "uEnableParticles");
            hazeRangeUniform = GL20.glGetUniformLocation(shaderProgram, "uHazeRange");
            hazeStrUniform = GL20.glGetUniformLocation(shaderProgram, "uHazeStrength");
            realisticUniform = GL20.glGetUniformLocation(shaderProgram, "uRealistic");

            flipVPosUniform = GL20.glGetUniformLocation(shaderProgram, "uFlipVPosY");
            flipCamYUniform = GL20.glGetUniformLocation(shaderProgram, "uFlipCamY");
        } catch (Exception e) {
            // This catch also receives the RuntimeException that createShader throws on a compile
            // error, as well as NoSuchElementException from an empty source file.
            hasCrashed = true;
            LOGGER.error("Shader init failed", e);
        }
    }
    /**
     * Uses reflection, so neither mod is needed to compile. First it calls a static isShaders,
     * then getInstance().isShaderPackInUse() on a second API. Any exception, including
     * ClassNotFoundException when a mod is absent, moves on to the next check. If the first class
     * answers, its answer is returned even when it is false.
     */
    public static boolean isShaderActive() {
        try {
            // Check OptiFine first.
            Class<?> ofConfig = Class.forName("net.optifine.Config");
            return (boolean) ofConfig.getMethod("isShaders").invoke(null);
        } catch (Exception ignored) {
            try {
                // OptiFine failed, check Iris.
                Class<?> irisApi = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
                Object instance = irisApi.getMethod("getInstance").invoke(null);
                return (boolean) irisApi.getMethod("isShaderPackInUse").invoke(instance);
            } catch (Exception ignored2) {
                // Neither active.
                return false;
            }
        }
    }

    public static void render(float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        initShader();
        initModel();
        // Returns before touching GL state or the pose stack, so there is nothing to undo on this
        // path.
        if (hasCrashed || shaderProgram == 0) return;
        poseStack.m_85836_();

        poseStack.m_85837_(0.5, 0.5, 0.5);

        Matrix4f mvMat = new Matrix4f(poseStack.m_85850_().m_252922_());

        // JOML's invert changes the matrix it is called on, so it runs on a second copy and mvMat
        // keeps the forward matrix that is uploaded below.
        Matrix4f inv = new Matrix4f(mvMat).invert();
        // The view-space origin mapped back through the inverse gives the eye position in the
        // cube's local space, which is sent as camPos.
        Vector4f localCam = inv.transform(new Vector4f(0, 0, 0, 1));

        GL11.glEnable(GL11.GL_BLEND);
        // With culling off, every face is drawn whatever its winding, including when it is seen
        // from inside the cube.
        GL11.glDisable(GL11.GL_CULL_FACE);
        // RGB is blended by source alpha, while the stored alpha becomes the fragment's own alpha.
        // For example, a fragment with alpha 0.25 keeps 75% of the old color and writes 0.25 as
        // the new alpha.
        GL14.glBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);

        if (Config.Client.DISABLE_OCCLUSION.get()) {
            GL11.glDepthMask(false);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        } else {
            RenderSystem.depthMask(false);
            RenderSystem.enableDepthTest();
            RenderSystem.depthFunc(GL11.GL_LEQUAL);
        }

        GL20.glUseProgram(shaderProgram);

        // 检测光影模组并传入 Shader
        int yFlip = isShaderActive() ? 1 : 0;

        // Both flip uniforms get 1 when a shader pack is reported active and 0 otherwise. This
        // runs the reflection lookups on every frame.
        if (flipVPosUniform != -1) GL20.glUniform1i(flipVPosUniform, yFlip);
        if (flipCamYUniform != -1) GL20.glUniform1i(flipCamYUniform, yFlip);

        float time;
        // With a level loaded, the time is (m_46467_() + partialTicks) / 20; for example, 100 and
        // 0.5 give 5.025. Without a level it falls back to wall-clock seconds.
        if (Minecraft.m_91087_().f_91073_ != null) time = (Minecraft.m_91087_().f_91073_.m_46467_() + partialTicks) / 20.0F;
        else time = (System.currentTimeMillis() / 1000.0f);
        GL20.glUniform1f(timeUniform, time);
        GL20.glUniform3f(camPosUniform, localCam.x, localCam.y, localCam.z);
        GL20.glUniform1f(scaleUniform, MathUtil.toFloat(Config.Client.SIZE.get()));

        // 配置项定义位置:net.seldavan.dccraftre.config.Config
        // 镜头光晕
        GL20.glUniform1i(lensFlareUniform, Config.Client.ENABLE_LENS_FLARE.get() ? 1 : 0);
        // 发光意图的泛光范围
        GL20.glUniform1f(glowSizeUniform, MathUtil.toFloat(Config.Client.GLOW_SIZE.get()));
        // 粒子效果开关
        GL20.glUniform1i(enablePartUniform, Config.Client.ENABLE_PARTICLES.get() ? 1 : 0);
        // 雾化范围
        GL20.glUniform1f(hazeRangeUniform, MathUtil.toFloat(Config.Client.HAZE_RANGE.get()));
        // 雾化强度
        GL20.glUniform1f(hazeStrUniform, MathUtil.toFloat(Config.Client.HAZE_STRENGTH.get()));
        // 真实模拟开关
        GL20.glUniform1i(realisticUniform, Config.Client.REALISTIC_SIMULATION.get() ? 1 : 0);


        float[] pCols = Config.Client.PRIMARY_COLOR.getRGBColorComponents(null);
        float[] sCols = Config.Client.SECONDARY_COLOR.getRGBColorComponents(null);
        // Only the first three components are sent, so any alpha in the color is dropped.
        GL20.glUniform3f(colorPriUniform, pCols[0], pCols[1], pCols[2]);
        GL20.glUniform3f(colorSecUniform, sCols[0], sCols[1], sCols[2]);

        GL20.glUniform1f(diskSpeedUniform, MathUtil.toFloat(Config.Client.DISK_SPEED.get()));
        GL20.glUniform1f(glowStrUniform, MathUtil.toFloat(Config.Client.GLOW_STRENGTH.get()));
        GL20.glUniform1f(sparkleUniform, MathUtil.toFloat(Config.Client.SPARKLE_DENSITY.get()));

        // JOML multiplies each new rotation on the right, so rotMat = Rx(pitch) · Ry(yaw) and a
        // vector is turned by the yaw first.
        Matrix3f rotMat = new Matrix3f();
        rotMat.rotateX((float) Math.toRadians(Config.Client.DISK_PITCH.get()));
        rotMat.rotateY((float) Math.toRadians(Config.Client.DISK_YAW.get()));

        float[] rotArr = new float[9];
        // JOML writes the values in column-major order, which matches transpose=false here and in
        // the two 4×4 uploads.
        rotMat.get(rotArr);
        GL20.glUniformMatrix3fv(diskRotMatUniform, false, rotArr);

        float[] mvArr = new float[16];
        mvMat.get(mvArr);
        GL20.glUniformMatrix4fv(modelViewUniform, false, mvArr);

        float[] pArr = new float[16];
        RenderSystem.getProjectionMatrix().get(pArr);
        GL20.glUniformMatrix4fv(projUniform, false, pArr);

        GL30.glBindVertexArray(vao);
        GL11.glDrawArrays(GL11.GL_TRIANGLES, 0, 36);
        GL30.glBindVertexArray(0);

        // Teardown sets fixed values, not the state that was in place before the call. Blending
        // stays enabled, and m_85849_ pairs with the m_85836_ at the top.
        GL20.glUseProgram(0);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glPolygonOffset(0.0f, 0.0f);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_CULL_FACE);
        poseStack.m_85849_();
    }

    /**
     * The \\A delimiter matches only at the start of the input, so next() returns the whole UTF-8
     * file. A missing resource throws Exception, and a failed compile throws RuntimeException with
     * the info log. try-with-resources closes the Scanner and its stream.
     */
    private static int createShader(String path, int type) throws Exception {
        InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        if (is == null) throw new Exception("Shader not found: " + path);
        String src;
        try (Scanner scanner = new Scanner(is, StandardCharsets.UTF_8)) {
            src = scanner.useDelimiter("\\A").next();
        }
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, src);
        GL20.glCompileShader(shader);
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == 0)
            throw new RuntimeException("Shader Error: " + GL20.glGetShaderInfoLog(shader));
        return shader;
    }
}
