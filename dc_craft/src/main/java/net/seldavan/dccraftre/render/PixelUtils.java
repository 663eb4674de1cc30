/*
 * Draws 2D GUI shapes through the tesselator: solid colored quads, textured quads that show a
 * whole image, and item models at GUI positions. Each quad method takes a matrix from a pose
 * stack, starts a QUADS batch with m_166779_, adds four corner vertices and calls m_85914_ on the
 * tesselator before it returns. Images drawn by path become OpenGL textures through createTexture,
 * and the static textureCache keeps them by path string; a BufferedImage draw uploads a texture
 * and deletes it on each call. Item drawing goes from renderAndDecorateItem to tryRenderGuiItem,
 * which looks up a model and then calls renderGuiItem inside a crash-report wrapper.
 */
package net.seldavan.dccraftre.render;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.imageio.ImageIO;

import net.seldavan.dccraftre.Static;
import net.minecraft.CrashReport;
import net.minecraft.CrashReportCategory;
import net.minecraft.ReportedException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class PixelUtils {
    /**
     * Uses the pose stack from Static.myGraphics.m_280168_(), so the rectangle takes on whatever
     * transform that stack holds at the moment of the call.
     */
    public static void drawRect(double x, double y, double x2, double y2, Color color) {
        PoseStack ps = Static.myGraphics.m_280168_();
        drawRect(ps, x, y, x2, y2, color);
    }

    /**
     * The arguments are two opposite corners, and the vertices go (x,y2), (x2,y2), (x2,y), (x,y).
     * Blending is turned on for the alpha channel and then turned off at the end, so blending is
     * off after the call even if it was on before it.
     */
    public static void drawRect(PoseStack stack, double x, double y, double x2, double y2, Color color) {
        Matrix4f matrix = stack.m_85850_().m_252922_();
        // getRGB packs 0xAARRGGBB. Each channel is shifted out and scaled to 0..1, so alpha 0x80 =
        // 128 gives 128/255 ≈ 0.502.
        float alpha = (float) (color.getRGB() >> 24 & 255) / 255.0F;
        // Example: new Color(255, 64, 0, 128) has getRGB 0x80FF4000, which gives red = 255/255 =
        // 1.0, green = 64/255 ≈ 0.251 and blue = 0.0.
        float red = (float) (color.getRGB() >> 16 & 255) / 255.0F;
        float green = (float) (color.getRGB() >> 8 & 255) / 255.0F;
        float blue = (float) (color.getRGB() & 255) / 255.0F;
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172811_);
        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        bufferbuilder.m_252986_(matrix, (float) x, (float) y2, 0.0F).m_85950_(red, green, blue, alpha).m_5752_();
        bufferbuilder.m_252986_(matrix, (float) x2, (float) y2, 0.0F).m_85950_(red, green, blue, alpha).m_5752_();
        bufferbuilder.m_252986_(matrix, (float) x2, (float) y, 0.0F).m_85950_(red, green, blue, alpha).m_5752_();
        bufferbuilder.m_252986_(matrix, (float) x, (float) y, 0.0F).m_85950_(red, green, blue, alpha).m_5752_();
        Tesselator.m_85913_().m_85914_();
        RenderSystem.disableBlend();
    }
    /**
     * Linear blend, where scale 0 returns old and scale 1 returns current, and values outside 0..1
     * extrapolate. For example, old 10, current 20 and scale 0.25 give 10 + 10 × 0.25 = 12.5.
     */
    public static double interpolate(double old, double current, double scale) {
        return old + (current - old) * scale;
    }
    public static void endBuilding(final Tesselator tesselator) {
        tesselator.m_85914_();

    }
    /**
     * Maps a path string to a texture id from createTexture. Only getTexture adds entries, and
     * this class never removes any. Two different spellings of the same file therefore get two
     * separate textures.
     */
    private static Map<String, Integer> textureCache = new HashMap<>();

    /**
     * 绘制指定文件路径的图片
     */
    public static void drawPicture(float x, float y, int width, int height, String imageUrl) {

        // A missing or unreadable file, or a GL error, is logged and printed here rather than
        // thrown, and nothing is drawn. A failure is never cached, so the same bad path is tried
        // again on every call.
        try {
            int textureID = getTexture(imageUrl);
            RenderSystem.setShaderTexture(0, textureID);
            drawTexture(x, y, width, height);
        } catch (Exception e) {
            Static.LOGGER.warn("绘制图片:" + imageUrl + " 出错");
            e.printStackTrace();
        }
    }

    /**
     * 绘制 BufferedImage 图片
     */
    public static void drawPicture(float x, float y, int width, int height, BufferedImage b) {
        // This overload has no cache, so every call uploads a new texture and deletes it once drawn.
        try {
            int textureID = createTexture(b);
            RenderSystem.setShaderTexture(0, textureID);
            drawTexture(x, y, width, height);
            GL11.glDeleteTextures(textureID);
        } catch (Exception e) {
            Static.LOGGER.warn("绘制图片:" + b.toString() + " 出错");
            e.printStackTrace();
        }
    }

    /**
     * The whole shader texture on a quad; a blit would bind its location's texture instead.
     */
    private static void drawTexture(float x, float y, int width, int height) {
        Matrix4f matrix = Static.myGraphics.m_280168_().m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
        RenderSystem.setShader(GameRenderer::m_172817_);
        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        // UV (0,0) goes at (x, y) and (1,1) at (x+width, y+height), so the whole image is
        // stretched to width × height. For example, a 64×32 image drawn at 100×100 is scaled by
        // 1.5625 across and 3.125 down.
        bufferbuilder.m_252986_(matrix, x, y + height, 0.0F).m_7421_(0.0F, 1.0F).m_5752_();
        bufferbuilder.m_252986_(matrix, x + width, y + height, 0.0F).m_7421_(1.0F, 1.0F).m_5752_();
        bufferbuilder.m_252986_(matrix, x + width, y, 0.0F).m_7421_(1.0F, 0.0F).m_5752_();
        bufferbuilder.m_252986_(matrix, x, y, 0.0F).m_7421_(0.0F, 0.0F).m_5752_();
        Tesselator.m_85913_().m_85914_();
    }

    /**
     * A cached path returns its id without checking the file again. Otherwise the file is read
     * with ImageIO, uploaded and cached. A missing file, or one that no reader can decode, throws,
     * and nothing is cached in either case.
     */
    public static int getTexture(String imageUrl) throws Exception {
        if (textureCache.containsKey(imageUrl)) {
            return textureCache.get(imageUrl);
        }

        // A relative path resolves against the process working directory, not the classpath.
        File img = new File(imageUrl);

        if (!img.exists()) {
            throw new Exception("Image file does not exist: " + imageUrl); // 图像文件不存在
        }


        BufferedImage b = ImageIO.read(img);
        // ImageIO.read returns null, rather than throwing, when no installed reader handles the
        // format.
        if (b == null) {
            throw new Exception("Failed to read image file: " + imageUrl); // 图像文件读取失败
        }

        int textureID = createTexture(b);
        textureCache.put(imageUrl, textureID);
        return textureID;
    }


    private static int getImageWidth(String imageUrl) {
        try {
            File img = new File(imageUrl);
            BufferedImage b = ImageIO.read(img);
            return b.getWidth();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;  // 或者其他适当的值
        }
    }

    private static int getImageHeight(String imageUrl) {
        try {
            File img = new File(imageUrl);
            BufferedImage b = ImageIO.read(img);
            return b.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;  // 或者其他适当的值
        }
    }

    /**
     * getRGB turns the pixels from any color model into packed ARGB ints, which are copied into a
     * direct buffer and uploaded with nearest filtering. The new texture stays bound to
     * GL_TEXTURE_2D when the method returns. The caller owns the id that comes back.
     */
    public static int createTexture(BufferedImage b) throws Exception {
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // The scansize equals the width, so rows lie end to end: pixel (px, py) lands at index py
        // × width + px. For example, (3, 2) in an image 10 pixels wide is index 23.
        b.getRGB(0, 0, b.getWidth(), b.getHeight(), pixels, 0, b.getWidth());

        IntBuffer buffer = BufferUtils.createIntBuffer(pixels.length);

        buffer.put(pixels);
        buffer.flip();

        int textureID = GL11.glGenTextures();
        if (textureID == 0) {
            throw new Exception("Failed to generate texture ID"); // 生成纹理 ID 失败
        }

        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureID);

        // 错误检查
        if (GL11.glGetError() != GL11.GL_NO_ERROR) {
            // glGetError reports the oldest pending error flag, which may have been raised by an
            // earlier GL call and not by this bind.
            throw new Exception("Failed to bind texture");
        }

        // No mipmap levels are uploaded, so a minification filter that needs no mipmaps is what
        // lets this texture be sampled at all.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        // Each int is 0xAARRGGBB, which BGRA read as one reversed 32-bit word takes channel for channel.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, b.getWidth(), b.getHeight(), 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);

        // 错误检查
        if (GL11.glGetError() != GL11.GL_NO_ERROR) {
            throw new Exception("Failed to upload texture data");
        }

        return textureID;
    }


    /**
     * Passes Static.mc.f_91074_ as the entity for the model lookup and passes 0 as the id.
     */
    public static void renderAndDecorateItem(PoseStack stack, ItemStack itemStack, int x, int y) {
        tryRenderGuiItem(stack, Static.mc.f_91074_, itemStack, x, y, 0);
    }

    /**
     * The transforms on pose apply (x, y, 100), then (8, 8, 0), then the factors (1, -1, 1) and
     * 16, so the model fills a 16-pixel cell around its centre. applyModelViewMatrix follows both
     * the transform steps and m_85849_.
     */
    protected static void renderGuiItem(PoseStack pose, ItemStack itemStack, int x, int y, BakedModel bakedModel) {
        Static.mc.f_90987_.m_118506_(TextureAtlas.f_118259_).m_117960_(false, false);
        RenderSystem.setShaderTexture(0, TextureAtlas.f_118259_);
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        pose.m_85836_();
        pose.m_252880_((float) x, (float) y, 100.0F);
        pose.m_85837_(8.0D, 8.0D, 0.0D);
        pose.m_85841_(1.0F, -1.0F, 1.0F);
        pose.m_85841_(16.0F, 16.0F, 16.0F);
        RenderSystem.applyModelViewMatrix();
        MultiBufferSource.BufferSource buffer = Minecraft.m_91087_().m_91269_().m_110104_();
        // One flag picks both the lighting call before the draw and the one after it, so m_84930_
        // and m_84931_ always run as a pair.
        boolean flatLight = !bakedModel.m_7547_();
        if (flatLight) {
            Lighting.m_84930_();
        }

        Static.mc.m_91291_().m_115143_(itemStack, ItemDisplayContext.GUI, false, pose, buffer, 15728880, OverlayTexture.f_118083_, bakedModel);
        buffer.m_109911_();
        RenderSystem.enableDepthTest();
        if (flatLight) {
            Lighting.m_84931_();
        }

        pose.m_85849_();
        RenderSystem.applyModelViewMatrix();
    }

    private static void tryRenderGuiItem(PoseStack pose, @Nullable LivingEntity entity, ItemStack itemStack, int x, int y, int id) {
        tryRenderGuiItem(pose, entity, itemStack, x, y, id, 0);
    }

    /**
     * A stack for which m_41619_ is true draws nothing. If drawing throws anything, the method
     * builds a crash report with the item's details and throws it as ReportedException, so the
     * failure is never handled inside this method.
     */
    private static void tryRenderGuiItem(PoseStack pose, @Nullable LivingEntity entity, ItemStack itemStack, int x, int y, int id, int someValue) {
        if (!itemStack.m_41619_()) {
            BakedModel bakedmodel = Static.mc.m_91291_().m_174264_(itemStack, null, entity, id);

            try {
                renderGuiItem(pose, itemStack, x, y, bakedmodel);
            } catch (Throwable throwable) {
                CrashReport crashreport = CrashReport.m_127521_(throwable, "Rendering item");
                CrashReportCategory crashreportcategory = crashreport.m_127514_("Item being rendered");
                crashreportcategory.m_128165_("Item Type", () -> {
                    return String.valueOf(itemStack.m_41720_());
                });
                crashreportcategory.m_128165_("Registry Name", () -> String.valueOf(itemStack.m_41720_().m_5524_()));
                crashreportcategory.m_128165_("Item Damage", () -> String.valueOf(itemStack.m_41773_()));
                crashreportcategory.m_128165_("Item NBT", () -> String.valueOf(itemStack.m_41783_()));
                crashreportcategory.m_128165_("Item Foil", () -> String.valueOf(itemStack.m_41790_()));
                throw new ReportedException(crashreport);
            }
        }
    }
}
