/*
 * Forge-bus listeners that gate damage, grow the elation value of a worn AhaMask, restyle tooltips
 * and draw client-side overlays. Damage gating cancels hurt, attack and health-lowering events for
 * sword-blocking entities, god-mode players and BaseMonster instances whose dcInjuredTime is
 * positive. Totem use, waking up and lightning share one pattern: read m_36052_(3) of the player's
 * inventory and add 1 elation when it holds an AhaMask. On the client, levelRender draws the
 * synthwave shader that DCModEventHandler loads as a full-screen quad in the HorizonOfExistence
 * dimension, and render2D draws notifications, a debug text block and the HUD managers.
 */
package net.seldavan.dccraftre.event;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.seldavan.dccraftre.Static;
import net.seldavan.dccraftre.client.DCCraftFont;
import net.seldavan.dccraftre.commons.entites.BaseMonster;
import net.seldavan.dccraftre.utils.world.entity.EntityUtil;
import net.seldavan.dccraftre.commons.item.armors.AhaMask;
import net.seldavan.dccraftre.event.iEvent.AddElationEvent;
import net.seldavan.dccraftre.event.iEvent.Render2DEvent;
import net.seldavan.dccraftre.event.iEvent.SetHealthEvent;
import net.seldavan.dccraftre.inits.some.DimensionInit;
import net.seldavan.dccraftre.inits.some.ItemInit;
import net.seldavan.dccraftre.manger.FontManager;
import net.seldavan.dccraftre.render.hud.island.DynamicIslandManager;
import net.seldavan.dccraftre.render.hud.modules.ModulesListManger;
import net.seldavan.dccraftre.render.hud.notification.NotificationManager;
import net.seldavan.dccraftre.render.hud.potion.PotionRenderer;
import net.seldavan.dccraftre.render.hud.targetHud.TargetHudManger;
import net.seldavan.dccraftre.render.other.RenderUtil;
import net.seldavan.dccraftre.utils.font.FontRenderer;
import net.seldavan.dccraftre.utils.time.TimeTool;
import net.seldavan.dccraftre.utils.world.ItemUtil;
import net.seldavan.dccraftre.utils.world.player.PlayerData;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingUseTotemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL30;

import static net.seldavan.dccraftre.event.DCModEventHandler.synthwave;

@Mod.EventBusSubscriber(modid = "dc_craft", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DCForgeEventHandler {
    /**
     * Captured once when the class loads; levelRender turns the elapsed milliseconds into
     * U_GameTime seconds, so 2500 ms after loading the shader sees 2.5.
     */
    private static final long animationStartTime = System.currentTimeMillis();
    @SubscribeEvent
    public static void livingHurtEvent(LivingHurtEvent event) {
        if (ItemUtil.isSwordBlocking(event.getEntity())) {
            event.setCanceled(true);
        }
        if (event.getEntity() instanceof Player player){
            if (PlayerData.isPlayerGod(player)) event.setCanceled(true);
        }
        if (event.getEntity() instanceof BaseMonster monster){
            if (monster.dcInjuredTime > 0) event.setCanceled(true);
        }
    }
    @SubscribeEvent
    public static void livingAttackEvent(LivingAttackEvent event) {
        if (ItemUtil.isSwordBlocking(event.getEntity())) {
            event.setCanceled(true);
        }
        if (event.getEntity() instanceof Player player){
            if (PlayerData.isPlayerGod(player)) event.setCanceled(true);
        }
        if (event.getEntity() instanceof BaseMonster monster){
            if (monster.dcInjuredTime > 0) event.setCanceled(true);
        }
    }
    @SubscribeEvent
    public static void livingSetHealth(SetHealthEvent event) {
        // Example: with getRealHealth at 20 and dcInjuredTime 5, a set to 12 is cancelled while
        // sets to 20 or 25 go through; with dcInjuredTime at 0 or below nothing is blocked.
        if (event.getEntity() instanceof BaseMonster monster){
            // While dcInjuredTime is positive, health may not drop below the current health
            // value; raises and changes at or above that value still pass.
            if (monster.dcInjuredTime > 0 && event.getValue() < EntityUtil.getRealHealth(monster)) event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onChangedElation(AddElationEvent event){
        // The opt-out lives on the stack whose elation would change: the flag is read from the tag
        // that m_41784_ returns, under the key notUseElation, and when it reads true the change is
        // cancelled.
        ItemStack stack = event.getItemStack();
        if (stack.m_41784_().m_128471_("notUseElation")){
            event.setCanceled(true);
        }
    }
    @SubscribeEvent
    public static void totemUse(LivingUseTotemEvent event) {
        // Only players are handled; for any other living entity the totem is used with no elation
        // effect.
        LivingEntity living = event.getEntity();
        if (living instanceof Player player) {
            // Index 3 of m_36052_ is the only slot looked at; wakeUp and bolt read the same slot.
            ItemStack stack = player.m_150109_().m_36052_(3);
            // The instanceof match also accepts subclasses of AhaMask; the change goes through
            // addElationValue on that item with a step of 1.
            if (stack.m_41720_() instanceof AhaMask aha) {
                aha.addElationValue(stack, 1);
                // The dark grey translatable chat line is only sent when
                // player.m_9236_().m_5776_() is true; the elation is added either way.
                if (player.m_9236_().m_5776_()) {
                    player.m_5661_(Component.m_237115_("chat.dc_craft.elation_event").m_130940_(ChatFormatting.DARK_GRAY), false);
                }
            }
        }
    }
    @SubscribeEvent
    public static void wakeUp(PlayerWakeUpEvent event) {
        // The event's entity is already a Player, so unlike totemUse and bolt there is no type
        // check before reading the slot.
        Player player = event.getEntity();
        ItemStack stack = player.m_150109_().m_36052_(3);
        if (stack.m_41720_() instanceof AhaMask aha) {
            aha.addElationValue(stack, 1);
            if (player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237115_("chat.dc_craft.elation_event").m_130940_(ChatFormatting.DARK_GRAY), false);
            }
        }
    }
    @SubscribeEvent
    public static void bolt(EntityStruckByLightningEvent event) {
        // Lightning hits on non-player entities are ignored; a player with an AhaMask in slot
        // index 3 gains 1 elation per event fired.
        Entity entity = event.getEntity();
        if (entity instanceof Player player) {
            ItemStack stack = player.m_150109_().m_36052_(3);
            if (stack.m_41720_() instanceof AhaMask aha) {
                aha.addElationValue(stack, 1);
                if (player.m_9236_().m_5776_()) {
                    player.m_5661_(Component.m_237115_("chat.dc_craft.elation_event").m_130940_(ChatFormatting.DARK_GRAY), false);
                }
            }
        }
    }
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void drawToolTip(RenderTooltipEvent.Pre event) {
        // Font choice is keyed on the item's Java class name, so any item class under the
        // net.seldavan.dccraftre. prefix, subpackages included, gets DC_CRAFT_FONT, while other
        // items keep the default font.
        Item item = event.getItemStack().m_41720_();
        if (item.getClass().getName().startsWith("net.seldavan.dccraftre.")) {
            event.setFont(DCCraftFont.DC_CRAFT_FONT);
        }
        // OATH_BOOK tooltips also draw three cubes of size 2.4 in one shared colour, differing
        // only in the Axis constant passed, with the tooltip's X and Y handed to the pose stack
        // before drawing.
        if (event.getItemStack().m_150930_(ItemInit.OATH_BOOK.get())) {
            PoseStack poseStack = event.getGraphics().m_280168_();
            poseStack.m_85836_();
            poseStack.m_252880_(event.getX(), event.getY(), 0);
            MultiBufferSource bufferSource = event.getGraphics().m_280091_();
            Color rainbow = TimeTool.Both.rainbowColor(3999, 1F,1f);
            RenderUtil.renderCube(poseStack, bufferSource, 2.4F, rainbow, Axis.f_252436_);
            RenderUtil.renderCube(poseStack, bufferSource, 2.4F, rainbow, Axis.f_252529_);
            RenderUtil.renderCube(poseStack, bufferSource, 2.4F, rainbow, Axis.f_252403_);
            poseStack.m_85849_();
        }
    }
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void drawToolTipColor(RenderTooltipEvent.Color event) {
        // Rules run in order and each one sets both border ends, so the last matching rule wins: a
        // mod item gets pink to magenta, AHA_MASK then overrides with orange to red, and
        // HEXAHEDRON or OATH_BOOK end with one rainbow value at both ends, which gives a border
        // without a gradient.
        if (event.getItemStack().m_41720_().getClass().getName().startsWith("net.seldavan.dccraftre.")) {
            event.setBorderStart(Color.PINK.getRGB());
            event.setBorderEnd(Color.MAGENTA.getRGB());
        }
        if (event.getItemStack().m_150930_(ItemInit.AHA_MASK.get())) {
            event.setBorderStart(Color.ORANGE.getRGB());
            event.setBorderEnd(Color.RED.getRGB());
        }
        if (event.getItemStack().m_150930_(ItemInit.HEXAHEDRON.get()) || event.getItemStack().m_150930_(ItemInit.OATH_BOOK.get())) {
            int rainbow = TimeTool.Both.argbRainbow(3999, 0.5F, 1F);
            event.setBorderStart(rainbow);
            event.setBorderEnd(rainbow);
        }
    }
    @SubscribeEvent
    public static void playerLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
    }
    @SubscribeEvent
    public static void playerRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void levelRender(RenderLevelStageEvent event) {
        // Three guards run before any drawing: a loaded level, that level's key matching
        // HorizonOfExistence in the dimension registry, and a non-null player; outside that
        // dimension the handler does nothing.
        if (Minecraft.m_91087_().f_91073_ != null) {
            if (Minecraft.m_91087_().f_91073_.m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, DimensionInit.HorizonOfExistence)) {
                Minecraft mc = Minecraft.m_91087_();
                if (mc.f_91073_ == null || mc.f_91074_ == null) return;

                // RenderLevelStageEvent fires once for each render stage of a frame, so filtering
                // on AFTER_CUTOUT_BLOCKS draws the quad once per frame rather than once per stage.
                if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_CUTOUT_BLOCKS) {
                    // The shader field stays null until DCModEventHandler's registration callback
                    // assigns it, and stays so if loading threw; returning here happens before any
                    // GL state changes, so nothing needs restoring.
                    if (synthwave == null) {
                        return;
                    }
                    // 1. 保存状态
                    RenderSystem.backupProjectionMatrix();
                    // Depth testing and depth writes are off so the quad is neither hidden by the
                    // scene's depth nor overwrites it, and alpha blending mixes the shader's
                    // colour over what is already drawn; step 5 sets these back to fixed values
                    // (depth test on, depth writes on, blend off), not to whatever was set before.
                    RenderSystem.disableDepthTest();
                    RenderSystem.depthMask(false);
                    RenderSystem.enableBlend();
                    RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
                    // 2. 准备深度纹理
                    int depthTextureId = -1;
                    // Framebuffer 0 is the default one, which has no texture attachments to query,
                    // so the lookup only runs while a framebuffer object is bound.
                    int currentFBO = GL30.glGetInteger(GL30.GL_FRAMEBUFFER_BINDING);
                    if (currentFBO != 0) {
                        int type = GL30.glGetFramebufferAttachmentParameteri(GL30.GL_FRAMEBUFFER, GL30.GL_DEPTH_ATTACHMENT, GL30.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_TYPE);
                        // Only a texture attachment can feed a sampler; if the depth attachment is
                        // a renderbuffer, neither branch matches and depthTextureId stays -1.
                        if (type == GL30.GL_TEXTURE) {
                            depthTextureId = GL30.glGetFramebufferAttachmentParameteri(GL30.GL_FRAMEBUFFER, GL30.GL_DEPTH_ATTACHMENT, GL30.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME);
                        } else if (type == 0) { // 深度附件为空时，尝试查询 Depth Stencil Attachment
                            type = GL30.glGetFramebufferAttachmentParameteri(GL30.GL_FRAMEBUFFER, GL30.GL_DEPTH_STENCIL_ATTACHMENT, GL30.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_TYPE);
                            if (type == GL30.GL_TEXTURE) {
                                depthTextureId = GL30.glGetFramebufferAttachmentParameteri(GL30.GL_FRAMEBUFFER, GL30.GL_DEPTH_STENCIL_ATTACHMENT, GL30.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME);
                            }
                        }
                    }
                    // Example: with framebuffer 0 bound, or a depth renderbuffer attached, the id
                    // is still -1, so the id from mc.m_91385_().m_83980_() is used instead.
                    if (depthTextureId <= 0) {
                        depthTextureId = mc.m_91385_().m_83980_();
                    }
                    // 3. 绑定 Shader 并设置 Uniforms
                    RenderSystem.setShader(() -> synthwave);
                    // The chosen depth texture goes to the shader's MainDepthSampler, giving the
                    // shader the depth of what has been drawn so far.
                    synthwave.m_173350_("MainDepthSampler", depthTextureId);
                    // 传递矩阵
                    Matrix4f projectionMatrix = event.getProjectionMatrix();
                    Matrix4f viewMatrix = event.getPoseStack().m_85850_().m_252922_();
                    // 计算逆矩阵
                    Matrix4f inverseProj = new Matrix4f(projectionMatrix).invert();
                    Matrix4f inverseView = new Matrix4f(viewMatrix).invert();
                    // Every uniform is looked up and set only when the lookup returns non-null, so
                    // a shader program without that uniform is skipped rather than throwing.
                    if (synthwave.m_173348_("U_InverseProjectionMatrix") != null)
                        synthwave.m_173348_("U_InverseProjectionMatrix").m_5679_(inverseProj);

                    if (synthwave.m_173348_("U_InverseViewMatrix") != null)
                        synthwave.m_173348_("U_InverseViewMatrix").m_5679_(inverseView);
                    // 传递相机位置
                    Vec3 cameraPos = mc.f_91063_.m_109153_().m_90583_();
                    if (synthwave.m_173348_("U_CameraPosition") != null)
                        synthwave.m_173348_("U_CameraPosition").m_5889_((float) cameraPos.f_82479_, (float) cameraPos.f_82480_, (float) cameraPos.f_82481_);
                    if (synthwave.m_173348_("U_GameTime") != null) {
                        float timeSeconds = (System.currentTimeMillis() - animationStartTime) / 1000.0f;
                        synthwave.m_173348_("U_GameTime").m_5985_(timeSeconds);
                    }
                    // 4. 绘制全屏 Quad
                    Tesselator tesselator = Tesselator.m_85913_();
                    BufferBuilder bufferbuilder = tesselator.m_85915_();
                    // Four vertices, each writing only a position in normalised device coordinates
                    // from -1 to 1 on both axes, cover the whole screen in the order top-left,
                    // bottom-left, bottom-right, top-right.
                    bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
                    bufferbuilder.m_5483_(-1.0D, 1.0D, 0.0D).m_5752_(); // NDC 坐标
                    bufferbuilder.m_5483_(-1.0D, -1.0D, 0.0D).m_5752_();
                    bufferbuilder.m_5483_(1.0D, -1.0D, 0.0D).m_5752_();
                    bufferbuilder.m_5483_(1.0D, 1.0D, 0.0D).m_5752_();
                    // A failure while finishing or uploading the buffer is logged rather than
                    // thrown, so the state restore below still runs.
                    try {
                        BufferBuilder.RenderedBuffer renderedBuffer = bufferbuilder.m_231175_();
                        BufferUploader.m_231202_(renderedBuffer);
                    } catch (Exception e) {
                        Static.LOGGER.error("Error drawing synthwave", e);
                    }
                    // 5. 恢复状态
                    RenderSystem.restoreProjectionMatrix();
                    RenderSystem.enableDepthTest();
                    RenderSystem.depthMask(true);
                    RenderSystem.disableBlend();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void renderGui(RenderGuiOverlayEvent.Pre event) {
    }
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void render2D(Render2DEvent event) {
        // Notifications draw before everything else, so later HUD elements paint over them.
        NotificationManager.onRender2D(event);
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        LocalPlayer player = mc.f_91074_;
        GuiGraphics guiGraphics = event.getGuiGraphics();
        // The current GuiGraphics is published in a shared static field each frame, so other code
        // reading Static.myGraphics sees the graphics of the most recent 2D render.
        Static.myGraphics = guiGraphics;

        // The debug text block needs both a level and a player; the HUD managers below still
        // render when either is missing.
        if (level != null && player != null) {
            List<String> array = new ArrayList<>();
            array.add("Minecraft Launched: " + mc.m_91388_());
            array.add("Minecraft Version: " + mc.m_91389_());
            array.add("FPS: " + Minecraft.m_91087_().m_260875_());
            array.add("World Time: " + level.m_46468_());
            array.add("User Name: " + player.m_6302_());
            array.add("Pos X: " + player.m_20185_());
            array.add("Pos Y: " + player.m_20186_());
            array.add("Pos Z: " + player.m_20189_());
            FontRenderer fontRenderer = FontManager.Bold16;
            // Lines start at y 40 with x 2 and step down by the font's height; if getHeight()
            // returned 10, the eight lines would sit at y 40, 50 and so on up to 110.
            int height = 40;
            for (String s : array) {
                fontRenderer.drawString(guiGraphics, s, 2, height, Color.GREEN);
                height += fontRenderer.getHeight();
            }
        }
        // Drawing order sets stacking: target HUD, dynamic island, module list, then potion
        // display, each painting over the ones before it.
        TargetHudManger.render(event.getGuiGraphics());
        DynamicIslandManager.render(event.getGuiGraphics());
        ModulesListManger.render(guiGraphics.m_280168_(),guiGraphics);
        PotionRenderer.render(guiGraphics);
    }

}
