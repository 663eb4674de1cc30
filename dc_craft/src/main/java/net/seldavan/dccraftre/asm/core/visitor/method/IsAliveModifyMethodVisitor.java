/*
 * Rewrites a method body so that each integer return first sends the returned boolean and local
 * slot 0 through MethodUtil.forever_isAlive, and that call's result becomes the value returned.
 * Other instructions pass through unchanged. The static is check decides by name and descriptor
 * whether a method counts as an alive check, and StaticHealthManagerVisitor also uses it for call
 * sites.
 */
package net.seldavan.dccraftre.asm.core.visitor.method;

import java.util.Locale;

import net.seldavan.dccraftre.utils.asm.MCMapping;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class IsAliveModifyMethodVisitor extends MethodVisitor {
    public IsAliveModifyMethodVisitor(MethodVisitor methodVisitor) {
        super(Opcodes.ASM9, methodVisitor);
    }

    /**
     * Only descriptors ending in Z pass, and names are lowercased first. For example, "isAliveNow"
     * matches by the contains rule, "isStillAlive" matches by the is/alive rule, and "isNotAlive"
     * fails both.
     */
    public static boolean is(String name, String descriptor) {
        if (!descriptor.endsWith("Z")) {
            return false;
        }
        name = name.toLowerCase(Locale.ROOT);
        if (name.equals(MCMapping.LivingEntity$METHOD$isAlive.getM().toLowerCase(Locale.ROOT))) {
            return true;
        }
        return name.contains("isalive") ||
                (name.startsWith("is") && name.endsWith("alive") && !name.contains("not"));
    }

    @Override
    public void visitInsn(int opcode) {
        if (opcode == Opcodes.IRETURN) {
            if (this.mv != null) {
                // Slot 0 is pushed above the return value already on the stack, which matches the
                // (ZLjava/lang/Object;)Z argument order of the hook.
                mv.visitVarInsn(Opcodes.ALOAD, 0);
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, "net/seldavan/dccraftre/utils/asm/MethodUtil", "forever_isAlive", "(ZLjava/lang/Object;)Z", false);
            }
        }

        super.visitInsn(opcode);
    }
}
