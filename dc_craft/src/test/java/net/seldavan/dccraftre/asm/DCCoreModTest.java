/*
 * Loads the built mod jar as a coremod folder, runs its transformer over the bytes of a Zombie
 * subclass, defines the result in a fresh class loader, and checks that the rewritten methods
 * report an entity in the ForeverDeath state as not alive, dead or dying, and at health 0. It also
 * checks that a class with nothing to rewrite gets null, and that MethodUtil's hooks leave the
 * answers for non-living receivers unchanged.
 */
package net.seldavan.dccraftre.asm;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.seldavan.dccraftre.asm.core.DCClassTransformer;
import net.seldavan.dccraftre.asm.core_base.manger.CoreModManager;
import net.seldavan.dccraftre.utils.asm.MethodUtil;
import net.seldavan.dccraftre.utils.world.entity.EntityData;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The mod's own coremod, found in the built mod jar as the game would find it.
public class DCCoreModTest {
    // Rewritten by the mod's transformer: bodies by MCMapping's names, the call to getHealthOf as a static call site.
    public static class Probe extends Zombie {
        public Probe(EntityType<? extends Zombie> type, Level level) { super(type, level); }
        /**
         * Fixed answers of alive, not dying and health 7, so any change after rewriting can come
         * only from the MethodUtil hooks.
         */
        @Override public boolean m_6084_() { return true; }
        @Override public boolean m_21224_() { return false; }
        @Override public float m_21223_() { return 7.0F; }
        public float viaStatic() { return getHealthOf(this); }
    }

    public static class Plain {}

    // Not rewritten itself (only Probe's bytes are), so only the call site filters its answer.
    public static float getHealthOf(Object o) { return 7.0F; }

    /**
     * Reads the class file, still untransformed, from the test classpath, which is the form the
     * transformer receives.
     */
    static byte[] bytes(Class<?> c) throws Exception {
        return c.getClassLoader().getResourceAsStream(c.getName().replace('.', '/') + ".class").readAllBytes();
    }

    /**
     * Checks all three rewritten methods, and checks health both directly and through the static
     * call site.
     */
    static void answers(LivingEntity e, Method viaStatic, boolean alive, boolean dying, float health) throws Exception {
        assertEquals(alive, e.m_6084_());
        assertEquals(dying, e.m_21224_());
        assertEquals(health, e.m_21223_());
        assertEquals(health, viaStatic.invoke(e));
    }

    @Test
    void modJarTransformerRoutesHealthThroughMethodUtil(@TempDir File mods) throws Exception {
        // The built jar must already exist under target when this test runs.
        Files.copy(Path.of("target/dc_craft.jar"), mods.toPath().resolve("dc_craft.jar"));
        CoreModManager.loadCoreMods(mods);
        assertTrue(CoreModManager.getTransformers().stream().anyMatch(t -> t instanceof DCClassTransformer));

        byte[] out = CoreModManager.transformClass(Probe.class.getName(), bytes(Probe.class));
        // ISO-8859-1 maps each byte to one char, so the class file's constant pool can be searched
        // as text for MethodUtil's internal name.
        assertTrue(new String(out, StandardCharsets.ISO_8859_1).contains("net/seldavan/dccraftre/utils/asm/MethodUtil"));
        // A child loader defines the rewritten bytes apart from the Probe the parent already
        // loaded; a null name makes defineClass take the name from the bytes.
        var loader = new ClassLoader(getClass().getClassLoader()) {
            Class<?> define(byte[] b) { return defineClass(null, b, 0, b.length); }
        };
        Class<?> probe = loader.define(out);
        LivingEntity e = (LivingEntity) probe.getConstructor(EntityType.class, Level.class)
                .newInstance(EntityType.f_20501_, new ServerLevel(Level.f_46428_));
        Method viaStatic = probe.getMethod("viaStatic");
        // Before the flag is set, the hooks pass the original answers through.
        answers(e, viaStatic, true, false, 7.0F);
        EntityData.setIsDeadOrDying(e, true);
        // With the flag set, isAlive gives true && !dead, which is false; dying gives false ||
        // dead, which is true; and health 7 becomes 0 for both the method and the call site.
        answers(e, viaStatic, false, true, 0.0F);
    }

    @Test
    void nothingToRewriteGivesNull() throws Exception {
        // Null is how the transformer keeps the bytes unchanged.
        assertNull(new DCClassTransformer().transform(Plain.class.getName(), bytes(Plain.class)));
        // The hooks keep the answers of anything but a living entity in the ForeverDeath state.
        assertTrue(MethodUtil.forever_isAlive(true, "x"));
        assertFalse(MethodUtil.forever_isDeadOrDying(false, null));
        assertEquals(3.0F, MethodUtil.forever_getHealth(3.0F, new Object()));
    }
}
