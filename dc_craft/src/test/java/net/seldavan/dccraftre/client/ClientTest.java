/*
 * Starts the client through Main.setUp once and, against that one shared Minecraft instance,
 * checks registrations, the HUD, tooltips and item rendering, the death pose, the sky pass,
 * mod-bus registration, the client task queue, arm animation poses and the pixel helpers. Results
 * are read back from records: strings drawn into a GuiGraphics, vertices gathered in a
 * BufferBuilder, and draws appended to BufferUploader.DRAWN. That is why helpers take fresh
 * buffers and tests note sizes before acting. Tests that swap the level, player, hit result or
 * shader on the shared client restore them in finally blocks, so later tests see the same state.
 */
package net.seldavan.dccraftre.client;

import static com.mojang.blaze3d.vertex.BufferUploader.DRAWN;
import static net.minecraft.world.item.ItemDisplayContext.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.seldavan.dccraftre.event.DCModEventHandler.synthwave;
import static net.seldavan.dccraftre.inits.some.ItemInit.*;
import static net.seldavan.dccraftre.render.PixelUtils.*;
import static net.seldavan.dccraftre.utils.ModUtil.rl;
import static net.seldavan.dccraftre.utils.world.player.AnimationUtils.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.List;
import java.util.function.Consumer;
import javax.imageio.ImageIO;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.*;
import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import flashfur.omnimobs.events.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.event.RenderLevelStageEvent.Stage;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.MixinAgent;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldavan.dccraftre.client.cosmic.client.shader.CosmicShaders;
import net.seldavan.dccraftre.commons.dimension.DCSpecialEffects;
import net.seldavan.dccraftre.commons.item.itemInf.ICosmicItem;
import net.seldavan.dccraftre.inits.some.*;
import net.seldavan.dccraftre.network.PacketHandler;
import net.seldavan.dccraftre.render.hud.island.*;
import net.seldavan.dccraftre.render.hud.notification.*;
import net.seldavan.dccraftre.utils.annotation.mixin.DCMixinPlugin;
import net.seldavan.dccraftre.utils.time.TimeHelper;
import net.seldavan.dccraftre.utils.world.entity.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

// The client, run from Main.setUp on the real GL context.
class ClientTest {
    /**
     * A plain item with no mod behaviour, used as the baseline for tooltips, borders and item
     * rendering.
     */
    static final Item VANILLA = new Item(new Item.Properties());
    static Minecraft mc;

    @BeforeAll
    static void start() {
        Main.setUp();
        mc = Minecraft.m_91087_();
    }

    // One HUD frame, into fresh buffers.
    static GuiGraphics frame() {
        // A fresh buffer source for each frame, so the recorded strings and vertices start empty.
        GuiGraphics g = new GuiGraphics(mc, MultiBufferSource.m_109898_(null));
        mc.f_91065_.render(g, 0);
        return g;
    }

    /**
     * Only the text of each drawn string, in draw order.
     */
    static List<String> texts(GuiGraphics g) {
        return g.strings.stream().map(GuiGraphics.DrawnString::text).toList();
    }

    /**
     * The vertices gathered so far in the line buffer of this source.
     */
    static List<Vertex> lines(BufferSource s) {
        return ((BufferBuilder) s.m_6299_(RenderType.m_110504_())).vertices;
    }

    static List<Vertex> drawn(ShaderInstance shader) {
        // Only the latest draw is checked; callers compare DRAWN's size before and after to know
        // that a draw happened at all.
        BufferUploader.Draw d = DRAWN.get(DRAWN.size() - 1);
        assertSame(shader, d.shader());
        return d.buffer().vertices();
    }

    // TimeTool's rainbow is at full brightness.
    static boolean rainbow(Vertex v) {
        // At full HSB brightness the largest RGB channel is 255, whatever the hue.
        return Math.max(v.r, Math.max(v.g, v.b)) == 255;
    }

    @Test
    void startRegistersSetsUpAndDrawsHud() {
        // An exact count, so registering one more item changes this assertion.
        assertEquals(7, ForgeRegistries.ITEMS.getValues().size());
        assertSame(EntitiesInit.SERAPHINA.get(), ForgeRegistries.ENTITY_TYPES.getValue(rl("seraphina")));
        assertNotNull(PacketHandler.INSTANCE);
        var s = frame().strings;
        String[] names = {"Minecraft Launched", "Minecraft Version", "FPS", "World Time", "User Name", "Pos X", "Pos Y", "Pos Z"};
        for (int i = 0; i < 8; i++) assertEquals(names[i] + ": " + (40 + 16 * i), s.get(i).text().replaceAll(":.*", ": ") + s.get(i).y());
        assertEquals("TargetHud", s.get(8).text());
    }

    @Test
    void hudFrame() {
        // Kept so the finally block can put them back.
        var level = mc.f_91073_;
        var player = mc.f_91074_;
        var z = EntityType.f_20501_.m_20615_(level);
        mc.f_91077_ = new EntityHitResult(z, Vec3.f_82478_);
        // An anonymous subclass gives a fresh effect that nothing else uses.
        var effect = new MobEffect(MobEffectCategory.BENEFICIAL, 0) {};
        // 1300 ticks at 20 ticks per second is 65 seconds, which is drawn as 1:05.
        player.m_7292_(new MobEffectInstance(effect, 1300, 0));
        DynamicIslandManager.add(new TimedContent(Notification.Type.Info, "Isle", "Desc", 60000));
        // A zero-length entry has already run out and must not be drawn.
        DynamicIslandManager.add(new TimedContent(Notification.Type.Info, "Gone", "Old", 0));
        NotificationManager.add(new Notification(Notification.Type.Info, "Note", "Msg", 60000));
        try {
            var t = texts(frame());
            // Exactly one FPS line, so the info block is drawn only once per frame.
            assertTrue(t.containsAll(List.of(z.m_7755_().getString(), "Health: 20.0 / 20.0", effect.m_19482_().getString() + " 1:05", "Isle", "Desc", "[Info] Note", "PotionHud", "DynamicIsland", "Notifications"))
                    && !t.contains("Gone") && t.stream().filter(s -> s.startsWith("FPS")).count() == 1);
            // With no level and no player, the info lines disappear, while the island, the
            // notifications and the TargetHud title still draw.
            mc.f_91073_ = null;
            mc.f_91074_ = null;
            t = texts(frame());
            assertTrue(t.containsAll(List.of("Isle", "[Info] Note", "TargetHud")) && t.stream().noneMatch(s -> s.startsWith("FPS")));
        } finally {
            mc.f_91073_ = level;
            mc.f_91074_ = player;
            mc.f_91077_ = null;
            // Clears the effect and the managers' shared lists, so later frames start empty.
            player.f_20945_.clear();
            NotificationManager.notifications.clear();
            DynamicIslandManager.contents.clear();
        }
    }

    @Test
    void tooltips() {
        var g = frame();
        var font = mc.f_91062_;
        // One tooltip for the mod's book at (30, 40) and one for the plain item at the origin.
        RenderTooltipEvent.Pre book = new RenderTooltipEvent.Pre(new ItemStack(OATH_BOOK.get()), g, 30, 40, font), plain = new RenderTooltipEvent.Pre(new ItemStack(VANILLA), g, 0, 0, font);
        EVENT_BUS.post(book);
        EVENT_BUS.post(plain);
        // Only the mod's item switches to the mod font; the plain item keeps the game font.
        assertTrue(book.getFont() == DCCraftFont.DC_CRAFT_FONT && plain.getFont() == font);
        var v = lines(g.m_280091_());
        // All 72 line vertices lie within 2.1 pixels of (30, 40) and share one full-brightness
        // colour, so a single colour is used for the whole frame.
        assertEquals(72, v.size());
        for (Vertex x : v) assertTrue(Math.hypot(x.x - 30, x.y - 40) < 2.1 && rainbow(x) && x.r == v.get(0).r && x.g == v.get(0).g && x.b == v.get(0).b);
        // The plain item keeps the 1 and 2 that border passes in, so no handler touched it.
        assertArrayEquals(new int[]{Color.PINK.getRGB(), Color.MAGENTA.getRGB()}, border(FOREVER_OATH_SWORD.get()));
        assertArrayEquals(new int[]{Color.ORANGE.getRGB(), Color.RED.getRGB()}, border(AHA_MASK.get()));
        assertArrayEquals(new int[]{1, 2}, border(VANILLA));
        for (Item i : List.of(HEXAHEDRON.get(), OATH_BOOK.get())) {
            int[] b = border(i);
            // These two get one colour for both ends instead of the values passed in.
            assertTrue(b[0] != 1 && b[0] == b[1]);
        }
    }

    static int[] border(Item item) {
        // Start 1 and end 2 are passed in so that an untouched event can be told apart from one
        // that a handler changed.
        RenderTooltipEvent.Color e = new RenderTooltipEvent.Color(new ItemStack(item), null, 0, 0, null, 0, 1, 2);
        EVENT_BUS.post(e);
        return new int[]{e.getBorderStart(), e.getBorderEnd()};
    }

    // Renders the item at y 20 into fresh buffers.
    static BufferSource render(Item item, ItemDisplayContext c, BakedModel m) {
        PoseStack p = new PoseStack();
        // The shift of 20 on y is the base against which top() measures how a model was moved.
        p.m_252880_(0, 20, 0);
        BufferSource s = MultiBufferSource.m_109898_(null);
        mc.m_91291_().render(new ItemStack(item), c, false, p, s, 0, 0, m);
        return s;
    }

    static List<Vertex> lines(Item item, ItemDisplayContext c) {
        return lines(render(item, c, ItemRenderer.PLAIN));
    }

    static float top(List<Vertex> v) {
        // The highest y among the vertices, or 0 when there are none.
        return (float) v.stream().mapToDouble(x -> x.y).max().orElse(0);
    }

    @Test
    void itemRendering() {
        // The vanilla renderer's record of calls; comparing its size shows which items went
        // through it.
        var vanilla = mc.m_91291_().rendered;
        int n = vanilla.size(), draws = DRAWN.size();
        // A cosmic model read from JSON and baked with a lookup that always returns
        // ItemRenderer.PLAIN; rendering it must end in one draw through the cosmic shader.
        render(VANILLA, GUI, ModelEvent.RegisterGeometryLoaders.LOADERS.get("cosmic").read(JsonParser.parseString("{base:'a:b'}").getAsJsonObject(), null)
                .bake(null, (rl, st) -> ItemRenderer.PLAIN, null, null, null, null));
        drawn(CosmicShaders.cosmicShader);
        assertEquals(draws + 1, DRAWN.size());
        List<Vertex> hyper = lines(HEXAHEDRON.get(), GUI), rdd = lines(REGULAR_DODECAHEDRON.get(), GUI);
        // 64 vertices, with the top at 21.05 in the GUI context and 20.75 on the ground, both
        // measured from the base shift of 20.
        assertEquals("64 21.05 20.75", hyper.size() + " " + top(hyper) + " " + top(lines(HEXAHEDRON.get(), GROUND)));
        // Neither solid is passed to the vanilla renderer, so its record stays at n.
        assertTrue(rdd.size() == 60 && rainbow(rdd.get(0)) && vanilla.size() == n);
        // The spawn egg draws 24 line vertices and also goes through the vanilla renderer once.
        assertTrue(lines(SpawnEggInit.ELAINA.get(), GUI).size() == 24 && vanilla.size() == n + 1);
        var dropped = new ItemEntityRenderer(new EntityRendererProvider.Context(null, mc.m_91291_()));
        // s collects what the renderer is given, and game is the client's own buffer source.
        BufferSource s = MultiBufferSource.m_109898_(null), game = mc.m_91269_().m_110104_();
        dropped.render(new ItemEntity(mc.f_91073_, 0, 0, 0, new ItemStack(FOREVER_OATH_SWORD.get())), 0, 0, new PoseStack(), s, 0);
        // The dropped sword adds 176 line vertices to the given buffers and goes through the
        // vanilla renderer twice more.
        assertTrue(lines(s).size() == 176 && vanilla.size() == n + 3);
        int light = lines(game).size();
        dropped.render(new ItemEntity(mc.f_91073_, 0, 0, 0, new ItemStack(AHA_MASK.get())), 0, 0, new PoseStack(), s, 0);
        // The dropped mask puts its 24 vertices into the client's own buffer source, not the one
        // passed in.
        assertEquals(light + 24, lines(game).size());
    }

    @Test
    void deathRotation() {
        // With a null context and a null model, the only thing recorded for each render is the
        // pose in drawnPoses.
        var r = new LivingEntityRenderer<LivingEntity, Object>(new EntityRendererProvider.Context(null, null), null, 0) {};
        var z = EntityType.f_20501_.m_20615_(mc.f_91073_);
        // Body rotation 30 on both fields, so every pose shares the same yaw.
        z.f_20883_ = z.f_20884_ = 30;
        for (int time : new int[]{0, 5, 20}) {
            EntityData.setIsDeadOrDying(z, time > 0);
            EntityData.setDeathTime(z, time);
            // One render each at death times 0, 5 and 20, with partial tick 1; the dying flag is
            // set only when time is above 0.
            r.render(z, 0, 1, new PoseStack(), null, 0);
        }
        // Expected poses: yaw 150 alone when not dying, then a tilt of sqrt(0.4) * 90 at time 5,
        // reaching 90 at time 20.
        Matrix4f[] want = {matrix("y", 150), matrix("yz", 150, Math.sqrt(.4) * 90), matrix("yz", 150, 90)};
        for (int i = 0; i < 3; i++) assertTrue(want[i].equals(r.drawnPoses.get(i), 1e-4f));
    }

    static int sky(Stage stage, PoseStack pose, Matrix4f proj) {
        // Returns DRAWN's size so that callers can see whether this stage added a draw.
        EVENT_BUS.post(new RenderLevelStageEvent(stage, pose, proj));
        return DRAWN.size();
    }

    static float[] uniform(String name) {
        // The values last set on the synthwave shader's named uniform.
        return synthwave.m_173348_(name).values;
    }

    @Test
    void synthwaveSky() {
        var home = mc.f_91073_;
        var sw = synthwave;
        Stage cut = Stage.AFTER_CUTOUT_BLOCKS;
        try {
            // A client level in the mod's HorizonOfExistence dimension, where the synthwave pass
            // should draw.
            mc.f_91073_ = new ClientLevel(ResourceKey.m_135785_(Registries.f_256858_, DimensionInit.HorizonOfExistence));
            mc.f_91063_.m_109153_().m_90581_(new Vec3(1, 2, 3));
            Matrix4f proj = new Matrix4f().perspective(1, 1.5f, .1f, 100);
            PoseStack pose = new PoseStack();
            pose.m_252880_(4, 5, 6);
            // A bound 8 by 8 target whose depth texture must be the one sampled while it stays
            // bound.
            var bound = new RenderTarget(8, 8);
            bound.m_83947_(true);
            int n = DRAWN.size();
            assertEquals(n + 1, sky(cut, pose, proj));
            bound.m_83970_();
            // The pass draws one quad whose x corners span -1 to 1 in clip space.
            assertEquals(List.of(-1f, -1f, 1f, 1f), drawn(sw).stream().map(x -> x.x).toList());
            assertEquals(bound.m_83980_(), sw.samplers.get("MainDepthSampler"));
            assertArrayEquals(new Matrix4f(proj).invert().get(new float[16]), uniform("U_InverseProjectionMatrix"), 1e-4f);
            // The inverse view matrix undoes the pose's shift of (4, 5, 6).
            assertArrayEquals(matrix("t", -4, -5, -6).get(new float[16]), uniform("U_InverseViewMatrix"), 1e-4f);
            assertArrayEquals(new float[]{1, 2, 3}, uniform("U_CameraPosition"));
            assertTrue(uniform("U_GameTime")[0] > 0);
            // With the target unbound, the main render target's depth is sampled instead.
            n = sky(cut, pose, proj);
            assertEquals(mc.m_91385_().m_83980_(), sw.samplers.get("MainDepthSampler"));
            // From here on nothing may draw: the AFTER_SKY stage, a null synthwave shader and the
            // home level each leave DRAWN at n.
            sky(Stage.AFTER_SKY, pose, proj);
            synthwave = null;
            sky(cut, pose, proj);
            synthwave = sw;
            mc.f_91073_ = home;
            assertEquals(n, sky(cut, pose, proj));
        } finally {
            mc.f_91073_ = home;
            synthwave = sw;
        }
    }

    @Test
    void omnimobsCamera() throws Exception {
        // The mixin agent must report no failures before the hooked camera is called.
        assertEquals(List.of(), MixinAgent.FAILURES);
        var player = mc.f_91074_;
        int n = Camera.calls;
        try {
            PlayerSafe.setSafe(player, true);
            Camera.onSetupCamera(null);
            // For a safe player, Camera's own body does not run, so calls stays at n.
            assertEquals(n, Camera.calls);
            PlayerSafe.setSafe(player, false);
            Camera.onSetupCamera(null);
            mc.f_91074_ = null;
            // With no player the body runs as well, which gives n + 2 in all.
            Camera.onSetupCamera(null);
        } finally {
            mc.f_91074_ = player;
        }
        assertEquals(n + 2, Camera.calls);
        ClassNode omni = new ClassNode();
        new ClassReader("net.seldavan.dccraftre.asm.mixins.omni.MixinCamera").accept(omni, 0);
        // The omnimobs mixin applies when every mod id reads as loaded, and not when omnimobs
        // reads as missing.
        assertTrue(DCMixinPlugin.shouldApply(omni, id -> true) && !DCMixinPlugin.shouldApply(omni, id -> !id.equals("omnimobs")));
    }

    @Test
    void modBusRegistration() throws Exception {
        ShaderInstance sw = synthwave, cosmic = CosmicShaders.cosmicShader;
        // Every shader resource lookup fails, and the shaders already in place must be kept, not
        // replaced or nulled.
        ModLoader.postModEvent(new RegisterShadersEvent(rl -> { throw new FileNotFoundException(); }));
        assertTrue(synthwave == sw && CosmicShaders.cosmicShader == cosmic);
        assertTrue(EntityRenderers.f_174031_.keySet().containsAll(List.of(EntitiesInit.SERAPHINA.get(), EntitiesInit.LIGHTNING_BOLT.get()))
                && DimensionSpecialEffects.EFFECTS.get(rl("horizon_of_existence")) instanceof DCSpecialEffects);
        var bow = new ItemStack(FOREVER_OATH_BOW.get());
        ItemPropertyFunction pull = ItemProperties.m_117829_(bow, rl("pull")), pulling = ItemProperties.m_117829_(bow, rl("pulling"));
        // A local player that keeps using the bow for 10 ticks.
        var archer = new LocalPlayer(mc.f_91073_, "Archer");
        archer.m_21008_(InteractionHand.MAIN_HAND, bow);
        archer.m_6672_(InteractionHand.MAIN_HAND);
        for (int i = 0; i < 10; i++) archer.m_8119_();
        // After 10 ticks, pull reads 10 over CrossbowItem.m_40939_ of the bow and pulling reads 1;
        // with no entity, both read 0.
        assertEquals(10f / CrossbowItem.m_40939_(bow) + " 1.0 0.0", pull.m_141951_(bow, null, archer, 0) + " " + pulling.m_141951_(bow, null, archer, 0) + " "
                + (pull.m_141951_(bow, null, null, 0) + pulling.m_141951_(bow, null, null, 0)));
        int[] runs = {0};
        TimeHelper.clientSideQueue.add(() -> runs[0]++);
        // Queued tasks run on the scheduler's own thread, so the test waits well past one tick and
        // then checks that the task ran exactly once.
        Thread.sleep(1000);
        assertEquals(1, runs[0]);
    }

    // A task queued behind a throwing one runs on the next tick.
    @Test
    void schedulerKeepsTasksBehindAThrow() throws Exception {
        int[] runs = {0};
        synchronized (TimeHelper.clientSideQueue) {
            TimeHelper.clientSideQueue.add(() -> { throw new IllegalStateException("thrown on purpose"); });
            TimeHelper.clientSideQueue.add(() -> runs[0]++);
        }
        // Half a second covers many ticks, and the count must be exactly 1: the task behind the
        // throw ran once and was neither lost nor repeated.
        Thread.sleep(500);
        assertEquals(1, runs[0]);
    }

    @Test
    void everyItemIsCosmic() {
        var five = new ItemStack(VANILLA, 5);
        // Any item, even an anonymous one, casts to ICosmicItem, and getStack gives back the very
        // instance that the item's m_7968_ returns.
        assertSame(five, ((ICosmicItem) new Item(new Item.Properties()) { public ItemStack m_7968_() { return five; } }).getStack());
    }

    // x, y, z turn by the next value (degrees), t moves by the next three, s scales by the next.
    static Matrix4f matrix(String ops, double... v) {
        Matrix4f r = new Matrix4f();
        int k = 0;
        // Operations apply in order to one matrix, each after the ones before it; for example,
        // "tyzx" takes three values for the move and then one angle per turn.
        for (char c : ops.toCharArray()) {
            if (c == 't') r.translate((float) v[k++], (float) v[k++], (float) v[k++]);
            else if (c == 's') r.scale((float) v[k++]);
            else r.rotate((float) Math.toRadians(v[k++]), c == 'x' ? 1 : 0, c == 'y' ? 1 : 0, c == 'z' ? 1 : 0);
        }
        return r;
    }

    static void pose(Consumer<PoseStack> p, String ops, double... v) {
        PoseStack s = new PoseStack();
        p.accept(s);
        // Compares the top pose with the expected matrix, allowing 1e-4 per element.
        assertTrue(matrix(ops, v).equals(s.m_85850_().m_252922_(), 1e-4f));
    }

    // At swing progress 0.5: a from p², b from √p, c from √a.
    @Test
    void animationPoses() {
        // Numerically, a is about 0.707, b about 0.796 and c about 0.479, so Push, for example,
        // turns by about -7.07, -7.96 and -7.96 degrees.
        double a = Math.sin(Math.PI / 4), b = Math.sin(Math.sqrt(.5) * Math.PI), c = Math.sin(Math.sqrt(a) * Math.PI);
        pose(s -> Sigma(s, .5f), "tyzx", 0, -.6 * a, 0, 10 * c, 10 * c, 10 * c);
        pose(s -> Push(s, .5f), "xyz", -10 * a, -10 * b, -10 * b);
        pose(s -> New(s, .5f), "yx", -35 * c, -90 * c);
        pose(s -> SmoothBlock(s, .5f), "yzx", -20 * a, -20 * b, -30 * b);
        pose(s -> Flux(s, .5f), "yzx", -30 * a, -15 * b, -15 * b);
        pose(s -> New2(s, .5f), "xzy", -90, -10, -40 * b);
        pose(s -> ETB(s, .5f), "yzx", -34 * a, -20.7 * b, -68.6 * b);
        pose(s -> minecraft(s, .5f), "yzx", -20 * a, -20 * b, -80 * b);
        pose(s -> SigmaOld(s, .5f), "yzx", -15 * a, -10 * b, -30 * b);
        pose(s -> Zoom(s, .5f), "yz", -20 * a, -40 * b);
        pose(s -> Jello(s, .5f), "zx", -35 * a, 20 * b);
        // The left arm on the next line mirrors this one: the x of both moves and the y and z
        // turns change sign, and the rest stay the same.
        pose(s -> None(HumanoidArm.RIGHT, s, .5f), "ttxyz", .56, -.82, -.72, -.1414214, .08, .1414214, -102.25, 13.365, 78.05);
        pose(s -> None(HumanoidArm.LEFT, s, .5f), "ttxyz", -.56, -.82, -.72, .1414214, .08, .1414214, -102.25, -13.365, -78.05);
        // At progress 0.5 the final turn about x is sqrt(0.5) * 400, about 282.8 degrees; at
        // progress 0 no transform is applied at all.
        pose(s -> Rotation360(s, .5f), "styxytx", .5, -.5, .2, 0, 30, -80, 30, -.5, .2, 0, Math.sqrt(.5) * 400);
        pose(s -> Rotation360(s, 0), "");
    }

    @Test
    void pixelUtils(@TempDir File dir) throws Exception {
        var g = frame();
        g.m_280168_().m_252880_(5, 5, 0);
        // drawRect takes no GuiGraphics, yet it is still moved by the frame's shift of (5, 5): its
        // first vertex, the (1, 4) corner, lands at (6, 9).
        drawRect(1, 2, 3, 4, new Color(255, 0, 51, 102));
        var q = drawn(GameRenderer.m_172811_());
        var v = q.get(0);
        assertEquals("4 6.0 9.0 255 0 51 102", q.size() + " " + v.x + " " + v.y + " " + v.r + " " + v.g + " " + v.b + " " + v.a);
        // Linear interpolation: 10 + (20 - 10) * 0.25 = 12.5.
        assertEquals(12.5, interpolate(10, 20, .25));
        String png = dir + "/a.png", none = dir + "/none.png";
        var image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xFFFF0000);
        ImageIO.write(image, "png", new File(png));
        int id = getTexture(png);
        assertEquals(3, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH));
        int[] red = new int[6];
        // BGRA with the reversed 8_8_8_8 type reads each texel back as one ARGB int, so the red
        // pixel compares directly with 0xFFFF0000.
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, red);
        assertEquals(0xFFFF0000, red[0]);
        // A second load of the same path returns the same texture id.
        assertEquals(id, getTexture(png));
        assertThrows(Exception.class, () -> getTexture(none));
        drawPicture(0, 0, 3, 2, png);
        assertEquals(id, RenderSystem.shaderTextures[0]);
        drawPicture(0, 0, 3, 2, image);
        // The texture made for an in-memory image no longer exists once its draw is done.
        assertFalse(GL11.glIsTexture((int) RenderSystem.shaderTextures[0]));
        drawPicture(0, 0, 3, 2, none);
        // A missing file still draws a 4-vertex quad through this GameRenderer shader.
        assertEquals(4, drawn(GameRenderer.m_172817_()).size());
        var vanilla = mc.m_91291_().rendered;
        int n = vanilla.size();
        renderAndDecorateItem(new PoseStack(), new ItemStack(VANILLA), 0, 0);
        renderAndDecorateItem(new PoseStack(), ItemStack.f_41583_, 0, 0);
        // The empty stack is never passed to the vanilla renderer; the other stack is rendered
        // once in the GUI context.
        assertTrue(vanilla.size() == n + 1 && vanilla.get(n).context() == GUI);
    }
}
