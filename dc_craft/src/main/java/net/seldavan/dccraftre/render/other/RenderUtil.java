package net.seldavan.dccraftre.render.other;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.awt.Color;

import net.seldavan.dccraftre.utils.time.TimeTool;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import org.joml.Vector3f;

/**
 * Wire shapes drawn as line segments through the pose, into the lines render type.
 */
public class RenderUtil {
    /**
     * Rays of light around the origin, turning with the clock; gold, or the rainbow colour when
     * rainbow is set. It has no buffers of its own, so it draws into the game's and ends the batch.
     */
    public static void renderLight(PoseStack pose, boolean rainbow) {
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        Color color = rainbow ? TimeTool.Both.rainbowColor(3999, 1F, 1F) : new Color(255, 200, 60);
        pose.m_85836_();
        pose.m_252781_(Axis.f_252436_.m_252977_(clockAngle()));
        VertexConsumer vc = buffers.m_6299_(RenderType.m_110504_());
        for (int i = 0; i < 12; i++) {
            // 12 rays, 30 degrees apart, each one block long and tilted up by a third.
            double a = Math.PI * i / 6;
            line(vc, pose, 0, 0, 0, (float) Math.cos(a), 0.33F, (float) Math.sin(a), color.getRed(), color.getGreen(), color.getBlue());
        }
        pose.m_85849_();
        buffers.m_109911_();
    }

    /**
     * A ring of radius 0.5 in the XY plane, 32 segments, moved to x, y, z and turned by angle
     * degrees about the axis.
     */
    public static void renderItemRings(PoseStack pose, MultiBufferSource buffers, float angle, Axis axis, int r, int g, int b, double x, double y, double z) {
        pose.m_85836_();
        pose.m_85837_(x, y, z);
        pose.m_252781_(axis.m_252977_(angle));
        VertexConsumer vc = buffers.m_6299_(RenderType.m_110504_());
        for (int i = 0; i < 32; i++) {
            double a1 = Math.PI * 2 * i / 32, a2 = Math.PI * 2 * (i + 1) / 32;
            line(vc, pose, (float) Math.cos(a1) * 0.5F, (float) Math.sin(a1) * 0.5F, 0, (float) Math.cos(a2) * 0.5F, (float) Math.sin(a2) * 0.5F, 0, r, g, b);
        }
        pose.m_85849_();
    }

    /**
     * The 12 edges of a cube of edge size, centred on x, y, z and turned by angle degrees about
     * the axis.
     */
    public static void renderWireCube(PoseStack pose, MultiBufferSource buffers, float size, float angle, Axis axis, int r, int g, int b, double x, double y, double z) {
        pose.m_85836_();
        pose.m_85837_(x, y, z);
        pose.m_252781_(axis.m_252977_(angle));
        cube(buffers.m_6299_(RenderType.m_110504_()), pose, size / 2, r, g, b);
        pose.m_85849_();
    }

    /**
     * A tesseract's shadow: an outer cube of edge scale, an inner one of half that, and the 8
     * lines joining their matching corners. Purple, turning with the clock about Y.
     */
    public static void renderHyperCube(PoseStack pose, MultiBufferSource buffers, float scale) {
        pose.m_85836_();
        pose.m_85837_(0.5, 0.5, 0.5);
        pose.m_252781_(Axis.f_252436_.m_252977_(clockAngle()));
        VertexConsumer vc = buffers.m_6299_(RenderType.m_110504_());
        float outer = scale / 2, inner = scale / 4;
        cube(vc, pose, outer, 170, 80, 255);
        cube(vc, pose, inner, 170, 80, 255);
        for (int i = 0; i < 8; i++) {
            Vector3f o = corner(i, outer), n = corner(i, inner);
            line(vc, pose, o.x, o.y, o.z, n.x, n.y, n.z, 170, 80, 255);
        }
        pose.m_85849_();
    }

    /**
     * One white wire cube of edge size at the item's centre, turning with the clock about the axis.
     */
    public static void renderOneCube(PoseStack pose, MultiBufferSource buffers, float size, Axis axis) {
        renderWireCube(pose, buffers, size, clockAngle(), axis, 255, 255, 255, 0.5, 0.5, 0.5);
    }

    /**
     * A regular dodecahedron's 30 edges, centred on the item, its corners size * sqrt(3) / 2 from
     * the centre. The 20 corners are (±1,±1,±1), (0,±1/φ,±φ), (±1/φ,±φ,0) and (±φ,0,±1/φ); two
     * corners share an edge when they are 2/φ apart.
     */
    public static void drawRDD(PoseStack pose, MultiBufferSource buffers, float size, Color color) {
        float p = (float) ((1 + Math.sqrt(5)) / 2), q = 1 / p;
        Vector3f[] v = new Vector3f[20];
        int n = 0;
        for (int i = 0; i < 8; i++) {
            float a = (i & 1) == 0 ? 1 : -1, b = (i & 2) == 0 ? 1 : -1, c = (i & 4) == 0 ? 1 : -1;
            v[n++] = new Vector3f(a, b, c);
            if (i < 4) {
                v[n++] = new Vector3f(0, a * q, b * p);
                v[n++] = new Vector3f(a * q, b * p, 0);
                v[n++] = new Vector3f(a * p, 0, b * q);
            }
        }
        pose.m_85836_();
        pose.m_85837_(0.5, 0.5, 0.5);
        VertexConsumer vc = buffers.m_6299_(RenderType.m_110504_());
        float s = size / 2;
        for (int i = 0; i < 20; i++) {
            for (int j = i + 1; j < 20; j++) {
                if (Math.abs(v[i].distance(v[j]) - 2 * q) < 1.0E-3F) {
                    line(vc, pose, v[i].x * s, v[i].y * s, v[i].z * s, v[j].x * s, v[j].y * s, v[j].z * s, color.getRed(), color.getGreen(), color.getBlue());
                }
            }
        }
        pose.m_85849_();
    }

    /**
     * A wire cube of edge size in the colour at the pose's origin, turning with the clock about
     * the axis.
     */
    public static void renderCube(PoseStack pose, MultiBufferSource buffers, float size, Color color, Axis axis) {
        renderWireCube(pose, buffers, size, clockAngle(), axis, color.getRed(), color.getGreen(), color.getBlue(), 0, 0, 0);
    }

    /**
     * 75 degrees per second of wall-clock time, as the dropped sword's rings turn.
     */
    private static float clockAngle() {
        return (System.currentTimeMillis() % 360000) / 1000.0F * 75;
    }

    /**
     * Corner i of a cube of half edge h: bit 0, 1 and 2 of i pick the sign of x, y and z.
     */
    private static Vector3f corner(int i, float h) {
        return new Vector3f((i & 1) == 0 ? -h : h, (i & 2) == 0 ? -h : h, (i & 4) == 0 ? -h : h);
    }

    /**
     * Two corners share an edge when their indices differ in one bit: 12 edges.
     */
    private static void cube(VertexConsumer vc, PoseStack pose, float h, int r, int g, int b) {
        for (int i = 0; i < 8; i++) {
            for (int j = i + 1; j < 8; j++) {
                if (Integer.bitCount(i ^ j) == 1) {
                    Vector3f a = corner(i, h), c = corner(j, h);
                    line(vc, pose, a.x, a.y, a.z, c.x, c.y, c.z, r, g, b);
                }
            }
        }
    }

    /**
     * One segment: two vertices, each with the colour and the segment's direction as its normal.
     */
    private static void line(VertexConsumer vc, PoseStack pose, float x1, float y1, float z1, float x2, float y2, float z2, int r, int g, int b) {
        PoseStack.Pose last = pose.m_85850_();
        Vector3f normal = new Vector3f(x2 - x1, y2 - y1, z2 - z1).normalize();
        vc.m_252986_(last.m_252922_(), x1, y1, z1).m_6122_(r, g, b, 255).m_252939_(last.m_252943_(), normal.x, normal.y, normal.z).m_5752_();
        vc.m_252986_(last.m_252922_(), x2, y2, z2).m_6122_(r, g, b, 255).m_252939_(last.m_252943_(), normal.x, normal.y, normal.z).m_5752_();
    }
}
