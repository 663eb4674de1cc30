package net.seldavan.dccraftre.utils.annotation.mixin;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraftforge.fml.loading.LoadingModList;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.service.MixinService;

/**
 * The mixin config plugin: a mixin carrying @ModDependsMixin("x") applies only when mod x is
 * loaded. Runs before the game starts, so it asks the loading mod list.
 */
public class DCMixinPlugin implements IMixinConfigPlugin {
    private static final String DEPENDS = Type.getDescriptor(ModDependsMixin.class);

    /**
     * The rule itself: true unless the mixin names a mod that isLoaded rejects.
     */
    public static boolean shouldApply(ClassNode mixin, Predicate<String> isLoaded) {
        if (mixin.invisibleAnnotations != null) {
            for (AnnotationNode node : mixin.invisibleAnnotations) {
                // values holds name, value pairs; value is the only member.
                if (DEPENDS.equals(node.desc) && !isLoaded.test((String) node.values.get(1))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        try {
            ClassNode node = MixinService.getService().getBytecodeProvider().getClassNode(mixinClassName, false);
            return shouldApply(node, modId -> LoadingModList.get().getModFileById(modId) != null);
        } catch (Exception e) {
            // An unreadable mixin is left to Mixin itself, which reports it when applying.
            return true;
        }
    }

    @Override
    public void onLoad(String mixinPackage) {
    }

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Override
    public List<String> getMixins() {
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }
}
