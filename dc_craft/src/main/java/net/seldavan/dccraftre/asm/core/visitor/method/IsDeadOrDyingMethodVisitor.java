/*
 * Rewrites a method body so that each integer return first sends the returned boolean and local
 * slot 0 through MethodUtil.forever_isDeadOrDying, whose result is returned instead. The static is
 * check marks dead-or-dying methods by name and descriptor, and StaticHealthManagerVisitor reuses
 * it when it wraps static call sites.
 */
package net.seldavan.dccraftre.asm.core.visitor.method;

import java.util.Locale;

import net.seldavan.dccraftre.utils.asm.MCMapping;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class IsDeadOrDyingMethodVisitor extends MethodVisitor {
    public IsDeadOrDyingMethodVisitor(MethodVisitor methodVisitor) {
        super(Opcodes.ASM9, methodVisitor);
    }

    /**
     * Requires a boolean descriptor and compares lowercased names. For example,
     * "isReallyDeadOrDying" and "isBeforeDeath" pass, while "isNotDeadOrDying" and "isNotDeath"
     * are rejected by the not test.
     */
    public static boolean is(String name, String descriptor) {
        if (!descriptor.endsWith("Z")) {
            return false;
        }

        name = name.toLowerCase(Locale.ROOT);
        if (name.equals(MCMapping.LivingEntity$METHOD$isDeadOrDying.getM().toLowerCase(Locale.ROOT))) {
            return true;
        }
        return name.contains("isdeadordying") ||
                (name.startsWith("is") && name.endsWith("deadordying") && !name.contains("not")) ||
                (name.endsWith("death") && name.startsWith("is") && !name.contains("not"));
    }


    @Override
    public void visitInsn(int opcode) {
        if (opcode == Opcodes.IRETURN) {
            if (this.mv != null) {
                // The receiver slot goes on top of the return value, so the hook sees (boolean,
                // Object) in signature order.
                mv.visitVarInsn(Opcodes.ALOAD, 0);
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, "net/seldavan/dccraftre/utils/asm/MethodUtil", "forever_isDeadOrDying", "(ZLjava/lang/Object;)Z", false);
            }
        }
        super.visitInsn(opcode);
    }
}
