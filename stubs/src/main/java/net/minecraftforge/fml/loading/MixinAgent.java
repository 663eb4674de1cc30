// Stand-in for the launcher's Mixin boot: a java agent that applies the mod's mixins as classes load.
package net.minecraftforge.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent {
    // Each class that failed to transform; the JVM would otherwise load it untouched without a word.
    public static final List<String> FAILURES = new CopyOnWriteArrayList<>();
    /**
     * Classes outside these prefixes pass through untouched; under ModLauncher a mixin may target
     * any class.
     */
    private static final List<String> TARGETS = List.of("net/minecraft/", "net/minecraftforge/client/", "flashfur/");

    // Agent argument: mixin configs separated by commas, dc_craft.mixins.json when none.
    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        // Side fixed to client; under FML it follows the launched dist.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfigurations((args == null || args.isEmpty() ? "dc_craft.mixins.json" : args).split(","));
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        service.phaseConsumer.accept(MixinEnvironment.Phase.INIT);
        service.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || TARGETS.stream().noneMatch(name::startsWith)) return null;
                try {
                    String binaryName = name.replace('/', '.');
                    byte[] out = transformer.transformClassBytes(binaryName, binaryName, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    FAILURES.add(name);
                    System.err.println("[MixinAgent] mixins failed on " + name + ": " + t);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
