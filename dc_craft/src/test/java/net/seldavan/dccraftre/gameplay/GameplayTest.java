/*
 * Exercises the mod's gameplay rules inside one running game that Main.setUp builds once before
 * all tests, with an instance of this class registered on the Forge event bus so each posted event
 * is appended to SEEN. Tests create players, zombies and Seraphina in the shared server level or
 * in a fresh one, then tick, post events or call the mod's utilities, and assert health, item
 * tags, chat, sent packets and the recorded events. twin pairs a server entity with a client one
 * under the same id so client-side results such as particles and removals can be checked. Nothing
 * clears SEEN, so lookups filter by type and entity or take the last match.
 */
package net.seldavan.dccraftre.gameplay;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.seldavan.dccraftre.utils.world.entity.EntityUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.seldavan.dccraftre.commons.entites.boss.Seraphina;
import net.seldavan.dccraftre.commons.entites.custom.StandbyEntityHandler;
import net.seldavan.dccraftre.commons.entites.normal.ILightningBolt;
import net.seldavan.dccraftre.event.iEvent.SeraphinaRangedAttackEvent;
import net.seldavan.dccraftre.inits.some.*;
import net.seldavan.dccraftre.utils.world.entity.*;
import net.seldavan.dccraftre.utils.world.player.PlayerUtil;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.core.animation.AnimationState;

// Gameplay, in the game Main sets up.
public class GameplayTest {
    /**
     * Every event posted on the bus since setup, in post order, shared by all tests.
     */
    static final List<Event> SEEN = new Vector<>();

    /**
     * Declaring the parameter as the base Event type subscribes this one listener to every event
     * type.
     */
    @SubscribeEvent
    public void seen(Event e) { SEEN.add(e); }

    /**
     * An instance is registered, not the class, because seen is an instance method.
     */
    @BeforeAll
    static void up() { Main.setUp(); EVENT_BUS.register(new GameplayTest()); }

    static ServerLevel serverLevel() { return Main.serverLevel; }
    /**
     * A separate empty level, for tests that tick or count entities near the origin without
     * entities left behind by other tests.
     */
    static ServerLevel fresh() { return new ServerLevel(Level.f_46428_); }
    static ClientLevel clientLevel() { return Minecraft.m_91087_().f_91073_; }
    static DamageSource damage() { return serverLevel().m_269111_().m_269341_(); }
    static float health(LivingEntity e) { return e.m_21223_(); }
    static ServerPlayer newPlayer(ServerLevel l) { return new ServerPlayer(l, "P"); }
    static Seraphina seraphina(Level l) { return EntitiesInit.SERAPHINA.get().m_20615_(l); }
    static Zombie zombie(ServerLevel l, double x) { return at(l, new Zombie(l), x); }
    /**
     * Every entity placed this way stands at y 64, z 0, so distances between them are differences
     * in x.
     */
    static <T extends Entity> T at(ServerLevel l, T e, double x) { e.m_6034_(x, 64, 0); l.m_7967_(e); return e; }
    /**
     * Each pass is one server tick; the supplier answering true tells the tick it still has time.
     */
    static void tick(ServerLevel l, int n) { for (int i = 0; i < n; i++) l.m_8793_(() -> true); }
    static List<Component> chat() { return Minecraft.m_91087_().f_91065_.m_93076_().messages; }
    static <T> T last(List<T> l) { return l.get(l.size() - 1); }
    static <T> List<T> seen(Class<T> c) { return List.copyOf(SEEN).stream().filter(c::isInstance).map(c::cast).toList(); }
    /**
     * Damage amounts of each LivingHurtEvent for exactly this entity object, in post order.
     */
    static List<Float> hits(LivingEntity e) { return seen(LivingHurtEvent.class).stream().filter(h -> h.getEntity() == e).map(LivingHurtEvent::getAmount).toList(); }
    /**
     * Returns the health read back, so a test sees what the entity kept rather than what was
     * asked.
     */
    static float setHp(LivingEntity e, float h) { e.m_21153_(h); return health(e); }
    /**
     * A stack with no elation tag reads 0, since getInt on a missing key gives 0.
     */
    static int elation(ItemStack m) { return m.m_41784_().m_128451_("elation"); }

    // Client copy of a server entity.
    static <T extends Entity> T twin(Entity s, T c) {
        c.m_20234_(s.m_19879_());
        c.m_6034_(s.m_20185_(), s.m_20186_(), s.m_20189_());
        clientLevel().m_104627_(c.m_19879_(), c);
        return c;
    }

    /**
     * Puts a new mask in armour slot 3, the head, replacing what was there, and returns that same
     * stack so its tag can be read after events change it.
     */
    static ItemStack mask(Player p, int elation) {
        var m = new ItemStack(ItemInit.AHA_MASK.get());
        m.m_41784_().m_128405_("elation", elation);
        p.m_150109_().f_35975_.set(3, m);
        return m;
    }

    @Test
    void damageRules() {
        ServerPlayer safe = newPlayer(serverLevel()), blocking = newPlayer(serverLevel()), holding = newPlayer(serverLevel());
        PlayerSafe.setSafe(safe, true);
        for (Player p : List.of(blocking, holding)) p.m_21008_(MAIN_HAND, new ItemStack(ItemInit.FOREVER_OATH_SWORD.get()));
        // Only blocking starts using the sword; holding has the same item without using it.
        blocking.m_21205_().m_41720_().m_7203_(serverLevel(), blocking, MAIN_HAND);
        var injured = seraphina(serverLevel());
        injured.dcInjuredTime = 1;
        // Kept are the player flagged safe, the one using the sword, and Seraphina while
        // dcInjuredTime is above 0: both events come back cancelled (post returns true) and a real
        // 5-point hit leaves health as it was. The unused holder and the plain zombie lose 5.
        for (LivingEntity e : List.of(safe, blocking, injured, holding, new Zombie(serverLevel()))) {
            boolean kept = e == safe || e == blocking || e == injured;
            float h = health(e);
            assertEquals(kept, EVENT_BUS.post(new LivingAttackEvent(e, damage(), 5)));
            assertEquals(kept, EVENT_BUS.post(new LivingHurtEvent(e, damage(), 5)));
            e.m_6469_(damage(), 5);
            assertEquals(kept ? h : h - 5, health(e));
        }
    }

    @Test
    void healthFloorWhileInjured() {
        var s = seraphina(serverLevel());
        s.m_21153_(400);
        s.dcInjuredTime = 3;
        // From 400 with dcInjuredTime 3, setting 300 leaves 400 while raising to 450 goes through;
        // at dcInjuredTime 0 the drop to 300 applies.
        assertEquals(List.of(400F, 450F), List.of(setHp(s, 300), setHp(s, 450)));
        s.dcInjuredTime = 0;
        assertEquals(300, setHp(s, 300));
    }

    @Test
    void elation() {
        ServerPlayer p = newPlayer(serverLevel()), off = newPlayer(serverLevel());
        var client = new LocalPlayer(clientLevel(), "L");
        ItemStack worn = mask(p, 0), tagged = mask(off, 0), carried = new ItemStack(ItemInit.AHA_MASK.get()), onClient = mask(client, 0);
        tagged.m_41784_().m_128379_("notUseElation", true);
        // carried sits in off's main inventory, not an armour slot, so it is a mask that is not
        // worn.
        off.m_150109_().f_35974_.set(0, carried);
        int lines = chat().size();
        // Each player gets a totem use, a wake-up and a lightning strike. p's worn mask and the
        // client's both end at 3; off's tagged mask and its carried one stay at 0; chat grows by
        // three lines in all, not one per gain.
        for (Player x : List.of(p, off, client)) {
            EVENT_BUS.post(new LivingUseTotemEvent(x, ItemStack.f_41583_, MAIN_HAND));
            EVENT_BUS.post(new PlayerWakeUpEvent(x, false, false));
            EVENT_BUS.post(new EntityStruckByLightningEvent(x, null));
        }
        assertEquals(List.of(3, 0, 0, 3, lines + 3), List.of(elation(worn), elation(tagged), elation(carried), elation(onClient), chat().size()));
        assertEquals("Your mask stirs: elation +1", last(chat()).getString());
    }

    /**
     * Max health is raised before health is set, because setting health is capped at the current
     * maximum; 1000 keeps the zombie alive so every hit is recorded.
     */
    static Zombie tough() { Zombie z = new Zombie(serverLevel()); z.m_21051_(Attributes.f_22276_).m_22100_(1000); z.m_21153_(1000); return z; }

    /**
     * Allows n or n + 1 hits, each with |x - lo - 0.5| < 0.5001, a window from lo to lo + 1; for
     * lo 6.9 every hit must lie between about 6.9 and 7.9.
     */
    static void assertHits(LivingEntity e, int n, double lo) {
        List<Float> h = hits(e);
        assertTrue(h.size() == n || h.size() == n + 1, h::toString);
        h.forEach(x -> assertTrue(Math.abs(x - lo - 0.5) < 0.5001, h::toString));
    }

    @Test
    void maskAttack() {
        var p = newPlayer(serverLevel());
        p.m_21051_(Attributes.f_22281_).m_22100_(10);
        var m = mask(p, 50);
        Zombie z = tough();
        // With attack damage 10 and elation 50, one swing spends one elation and deals six or
        // seven hits of 6.9 to 7.9, with no plain 10-point hit among them.
        p.attack(z);
        assertEquals(49, elation(m));
        assertHits(z, 6, 6.9);
        // The oath book cancels the normal hit, not the mask's.
        p.m_21008_(MAIN_HAND, new ItemStack(ItemInit.OATH_BOOK.get()));
        m.m_41784_().m_128405_("elation", 5);
        p.attack(z = tough());
        assertEquals(4, elation(m));
        // Holding the book at elation 5: one elation spent and two or three hits of 2 to 3.
        assertHits(z, 2, 2);
        mask(p, 0);
        p.attack(z = tough());
        // A fresh mask at elation 0 with the book still in hand: no hit is recorded at all.
        assertEquals(List.of(), hits(z));
        p.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        p.attack(z = tough());
        // Empty hand and a mask at 0: only the ordinary 10-point hit.
        assertEquals(List.of(10F), hits(z));
    }

    /**
     * Counts ILightningBolt entities found close to (3.5, 64, 0.5), where the egg in
     * seraphinaFromEgg places her.
     */
    static long bolts(ServerLevel l) { return getEntity(l, 3.5, 64, 0.5, 0.1).stream().filter(ILightningBolt.class::isInstance).count(); }

    @Test
    void seraphinaFromEgg() {
        var l = fresh();
        ServerPlayer p = at(l, newPlayer(l), 0), creative = at(l, newPlayer(l), 10);
        creative.m_150110_().f_35937_ = true;
        Zombie z = zombie(l, 15), target = zombie(l, 5), big = zombie(l, 6), far = zombie(l, 25);
        big.m_21051_(Attributes.f_22276_).m_22100_(40);
        var egg = new ItemStack(SpawnEggInit.ELAINA.get());
        p.m_21008_(MAIN_HAND, egg);
        // Used on the top face of block (3, 63, 0), the egg spawns her centred on the block above,
        // at (3.5, 64, 0.5), where the lookup below finds her.
        egg.m_41720_().m_6225_(new UseOnContext(p, MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(3, 63, 0), false)));
        List<Component> tip = new ArrayList<>();
        egg.m_41720_().m_7373_(egg, l, tip, TooltipFlag.f_256752_);
        assertEquals("Seraphina", last(tip).getString());
        var s = (Seraphina) getEntity(l, 3.5, 64, 0.5, 0.1).get(0);
        assertEquals(List.of(500.0, 71.3, 24.9, 2418.0), List.of(s.m_21133_(Attributes.f_22276_), s.m_21133_(Attributes.f_22284_),
                s.m_21133_(AttributeInit.OATH_DAMAGE.get()), s.m_21133_(AttributeInit.SERAPHINA_RANGE())));
        // A client twin, so the particles of her flash are added to the client level.
        twin(s, seraphina(clientLevel()));
        int before = clientLevel().particles.size();
        s.m_21153_(300);
        s.m_6710_(target);
        // Her first tick reads aliveTime 0; the bolts and the flash come on the second.
        tick(l, 1);
        assertEquals(List.of(0L, before), List.of(bolts(l), clientLevel().particles.size()));
        tick(l, 1);
        assertEquals(2, bolts(l));
        var flash = clientLevel().particles.subList(before, clientLevel().particles.size());
        assertEquals(16, flash.size());
        // Sixteen particles, each exactly 2 blocks horizontally from (3.5, 0.5): a ring of radius
        // 2 around her.
        flash.forEach(f -> assertEquals(2, Math.hypot(f.x() - 3.5, f.z() - 0.5), 1e-6));
        // She looks at p, not at her target or the creative player.
        assertTrue(s.getLookAt() == p.m_19879_() && s.isInterested());
        // Tick 20: all near her but her target and creative players lose 1 (5 if max is over 20).
        tick(l, 18);
        // After 20 ticks z (11.5 from her) and p drop 20 to 19, big has max 40 but health 20 and
        // drops 5 to 15, while target, the creative player and far (21.5 away) keep 20; she goes
        // from 300 to 307.
        assertEquals(List.of(19F, 19F, 15F, 20F, 20F, 20F, 307F), List.of(health(z), health(p), health(big), health(target), health(creative), health(far), health(s)));
    }

    @Test
    void shieldAndAllDead() {
        var l = fresh();
        var s = at(l, seraphina(l), 0);
        // Shield down: a hit sets 5; up: kept.
        s.m_6469_(damage(), 1);
        tick(l, 1);
        s.m_6469_(damage(), 1);
        // One tick after the first hit the shield reads 4, and the second hit did not set it back
        // to 5.
        assertEquals(4, s.dcShieldTime);
        var z = zombie(l, 100);
        var p = at(l, newPlayer(l), 200);
        s.m_21153_(200);
        // With her health at 200, progress reaches 31 after 31 ticks while z, 100 blocks away, is
        // still alive.
        tick(l, 31);
        assertTrue(s.progress == 31 && z.m_6084_());
        tick(l, 1);
        // On the next tick z and p, 200 blocks away, are dead with z at health 0, she lives, and
        // progress reads 30.
        assertTrue(z.f_20890_ && p.f_20890_ && health(z) == 0 && s.m_6084_() && s.progress == 30);
    }

    @Test
    void rangedAttack() {
        var l = fresh();
        var s = at(l, seraphina(l), 0);
        Zombie a = zombie(l, 5), b = zombie(l, 6);
        var p = at(l, newPlayer(l), 7);
        s.m_6710_(p);
        // Attacking a while p is her target posts an event naming p, not a, sets mapAttack to 20,
        // and hits a once for 24.9 without removing it.
        s.m_6504_(a, 1);
        var e = last(seen(SeraphinaRangedAttackEvent.class));
        assertTrue(e.getEntity() == s && e.getTarget() == p && l.m_6815_(a.m_19879_()) == a && s.mapAttack == 20);
        assertEquals(List.of(24.9F), hits(a));
        s.m_6593_(Component.m_237113_("Seraphina?"));
        // Once her name is Seraphina?, the same attack removes zombie b from the level, yet player
        // p stays.
        s.m_6504_(b, 1);
        s.m_6504_(p, 1);
        assertTrue(l.m_6815_(b.m_19879_()) == null && l.m_6815_(p.m_19879_()) == p);
    }

    static String anim(Seraphina s) {
        var c = s.getAnimatableInstanceCache().getManagerForId(s.m_19879_()).getAnimationControllers().get("base_controller");
        // Runs the controller once on a new state so it picks an animation from her current
        // fields; the first stage's name tells which.
        c.handleAnimationState(new AnimationState<>(s, 0, 0, 0, false));
        return c.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }

    @Test
    void saveLoadAndAnimations() {
        Seraphina s = seraphina(serverLevel()), r = seraphina(serverLevel());
        s.dcShieldTime = 3;
        s.aliveTime = 7;
        s.setLookAt(42);
        s.setIsInterested(true);
        StandbyEntityHandler.set(s, 9);
        // Saves s to a tag and loads it into r; all five values must survive the round trip.
        r.m_20258_(s.m_20240_(new CompoundTag()));
        assertEquals(List.of(3, 7, 42, true, 9), List.of(r.dcShieldTime, r.aliveTime, r.getLookAt(), r.isInterested(), StandbyEntityHandler.get(r)));
        assertEquals("idle.model.new", anim(r));
        r.progress = 1;
        assertEquals("all_dead", anim(r));
        r.mapAttack = 1;
        // progress is still 1 here, so mapAttack outranks progress; the next checks show f_20911_,
        // and toAttack with f_20911_ false, outrank mapAttack.
        assertEquals("range_attack", anim(r));
        r.f_20911_ = true;
        assertEquals("map_attack", anim(r));
        r.f_20911_ = false;
        r.toAttack = 1;
        assertEquals("map_attack", anim(r));
    }

    @Test
    void entityKill() {
        var dev = Main.serverPlayer;
        var s = at(serverLevel(), seraphina(serverLevel()), 300);
        var c = twin(s, seraphina(clientLevel()));
        // Not tracking her: only the boss-bar step drops him.
        s.bossEvent.m_6543_(newPlayer(serverLevel()));
        // She must be gone from every store checked below, while dev must stay alive and in the
        // level.
        EntityKill.runKill(s);
        EntityKill.runKill(dev);
        assertFalse(serverLevel().m_6815_(s.m_19879_()) != null || getAllEntityOnServerLevel(serverLevel()).contains(s) || serverLevel().f_143243_.f_156903_.containsValue(s));
        serverLevel().f_143244_.f_157495_.f_156852_.values().forEach(sec -> assertFalse(sec.f_156827_.contains(s)));
        assertTrue(s.bossEvent.m_8324_().isEmpty() && clientLevel().m_6815_(c.m_19879_()) == null);
        assertTrue(dev.m_6084_() && serverLevel().m_6815_(dev.m_19879_()) == dev);
    }

    @Test
    void healthTools() {
        var z = new Zombie(serverLevel());
        forceSetHealth(z, 7);
        forceHeal(z, 5);
        forceHeal(z, -3);
        assertEquals(12, health(z));
        z.m_21153_(20);
        forceHeal(z, 5);
        z.m_7911_(4);
        // The 4 points of absorption end at 0 and health ends at 14.
        damageHealth(z, 10, health(z));
        assertEquals(List.of(0F, 14F), List.of(z.m_6103_(), health(z)));
        tryModifyHealth(z, 3);
        assertEquals(List.of(3F, 0F), List.of(health(z), z.f_20883_));
        // Health in a field: the fallbacks set it and tell the client.
        var f = new Zombie(serverLevel()) { float health = 20; public float m_21223_() { return health; } };
        var c = twin(f, new Zombie(clientLevel()) { float health = 20; public float m_21223_() { return health; } });
        forceSetHealth(f, 5);
        // Both start at 20 in their own field, and one call on the server entity leaves both at 5.
        assertEquals(List.of(5F, 5F), List.of(health(f), health(c)));
        EntityData.addDeathTime(z, 5);
        EntityData.addDeathTime(z, 3);
        assertEquals(8, EntityData.getDeathTime(z));
    }

    @Test
    void effectsPositionAndRemoval() {
        var effect = new MobEffect(MobEffectCategory.BENEFICIAL, 0) {};
        Zombie z = zombie(serverLevel(), 500), y = zombie(serverLevel(), 510), cz = twin(z, new Zombie(clientLevel())), cy = twin(y, new Zombie(clientLevel()));
        forceAddEffect(new MobEffectInstance(effect, 100, 0), cz);
        forceAddEffect(new MobEffectInstance(effect, 100, 0), z);
        // On the client twin the call adds nothing; on the server the effect is stored and a
        // MobEffectEvent.Added naming z is posted.
        assertTrue(z.f_20945_.containsKey(effect) && cz.f_20945_.isEmpty() && last(seen(MobEffectEvent.Added.class)).getEntity() == z);
        forceSetPos(z, 17.5, 64, -0.5);
        var b = z.m_20183_();
        // From (17.5, 64, -0.5): block x 17 and z -1 (floor of -0.5), chunk 1 and -1 (17 >> 4 and
        // -1 >> 4), and the box's low x plus half the zombie width 0.6 gives back 17.5, so the box
        // moved too.
        assertEquals(List.of(17, -1, 1, -1, 17.5), List.of(b.m_123341_(), b.m_123343_(), z.m_146902_().f_45578_, z.m_146902_().f_45579_, z.m_20191_().f_82288_ + 0.6F / 2.0));
        forceRemove(z, Entity.RemovalReason.KILLED);
        forceRemoveNoLeaveLevelCalls(y, Entity.RemovalReason.KILLED);
        assertTrue(serverLevel().m_6815_(z.m_19879_()) == null && !serverLevel().f_143244_.f_157491_.contains(y.m_20148_())
                && clientLevel().m_6815_(z.m_19879_()) == null && clientLevel().m_6815_(y.m_19879_()) == null);
        var left = seen(EntityLeaveLevelEvent.class).stream().map(EntityEvent::getEntity).toList();
        // Only forceRemove posts a leave event for a client twin; the NoLeaveLevelCalls variant
        // posts none for cy.
        assertTrue(left.contains(cz) && !left.contains(cy));
    }

    @Test
    void entityQueries() {
        Zombie a = zombie(serverLevel(), 1000), b = zombie(serverLevel(), 1000), c = zombie(serverLevel(), 1010), d = zombie(serverLevel(), 1015);
        b.m_6034_(1000, 70, 0);
        // Within 3 of (1000, 64, 0) only a is found; b, raised to y 70, needs the extra 8 of the
        // next query, and c and d stay out of both.
        assertEquals(List.of(a), getEntity(serverLevel(), 1000, 64, 0, 3));
        assertEquals(Set.of(a, b), Set.copyOf(getEntity(serverLevel(), 1000, 64, 0, 3, 8)));
        // Centres 10 apart minus half of each zombie's 0.6 width: 10 - 0.3 - 0.3 = 9.4.
        assertEquals(9.4, distanceToEntityWithHitboxes(a, c), 1e-6);
        a.m_146922_(-90);
        // Yaw -90 faces +x, so the 20-block ray reaches c at 1010 before d.
        assertSame(c, ((EntityHitResult) raycastForEntity(serverLevel(), a, 20, false)).m_82443_());
        a.m_146922_(90);
        var miss = raycastForEntity(serverLevel(), a, 20, false);
        // Yaw 90 faces -x, where nothing stands; the miss is reported at the ray's end, 1000 - 20
        // = 980.
        assertTrue(miss.m_6662_() == HitResult.Type.MISS && miss.m_82450_().f_82479_ == 980);
    }

    @Test
    void playerUtil() {
        ServerPlayer dev = Main.serverPlayer, other = newPlayer(serverLevel());
        assertTrue(PlayerUtil.getAllPlayer(serverLevel()).contains(dev) && !PlayerUtil.isOathBone(other));
        // A plain player has 0 oath damage and attack damage 1.
        assertEquals(List.of(0.0, 1.0), List.of(PlayerUtil.getAttributeValue(other, AttributeInit.OATH_DAMAGE.get()), PlayerUtil.getAttributeValue(other, Attributes.f_22281_)));
        PlayerUtil.playSound(dev, SoundEvents.f_11852_, 0.5F, 2, 7);
        var s = (ClientboundSoundPacket) last(dev.f_8906_.sent);
        // The sound reaches dev as one packet with the PLAYERS source and the given volume, pitch
        // and seed; other receives none.
        assertEquals(List.of(SoundEvents.f_11852_, SoundSource.PLAYERS, 0.5F, 2F, 7L), List.of(s.sound().m_203334_(), s.source(), s.volume(), s.pitch(), s.seed()));
        assertTrue(other.f_8906_.sent.isEmpty());
        other.m_21008_(MAIN_HAND, new ItemStack(ItemInit.OATH_BOOK.get()));
        PlayerUtil.sendMessage("hi");
        // Holding the book makes other count for isOathBone, and the sent text reaches the client
        // chat.
        assertTrue(PlayerUtil.isOathBone(other) && last(chat()).getString().equals("hi"));
    }
}
