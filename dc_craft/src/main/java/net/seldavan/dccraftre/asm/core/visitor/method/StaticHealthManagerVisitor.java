/*
 * Wraps call sites rather than method bodies. Each INVOKESTATIC is forwarded first, and then its
 * name and descriptor are tested against the getHealth, isDeadOrDying and isAlive rules in that
 * order. On the first match, the value that the call left on the stack is passed with local slot 0
 * to the matching MethodUtil forever_ hook, and the hook's result replaces it. Instance, special
 * and interface calls are never wrapped.
 */
package net.seldavan.dccraftre.asm.core.visitor.method;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class StaticHealthManagerVisitor extends MethodVisitor {
    public StaticHealthManagerVisitor(MethodVisitor methodVisitor) {
        super(Opcodes.ASM9, methodVisitor);
    }

    @Override
    public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        // The original call must be emitted before the hook, so that its return value is already
        // on the operand stack when slot 0 is pushed above it.
        super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
        if (opcode != Opcodes.INVOKESTATIC) {
            return;
        }
        // Only the first matching rule adds a hook, so a name that fits several rules is wrapped
        // once, with getHealth taking precedence.
        if (GetHealthModifyMethodVisitor.is(name, descriptor)) {
            if (this.mv != null) {
                mv.visitVarInsn(Opcodes.ALOAD, 0);
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, "net/seldavan/dccraftre/utils/asm/MethodUtil", "forever_getHealth", "(FLjava/lang/Object;)F", false);
            }
        } else if (IsDeadOrDyingMethodVisitor.is(name, descriptor)) {
            if (this.mv != null) {
                mv.visitVarInsn(Opcodes.ALOAD, 0);
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, "net/seldavan/dccraftre/utils/asm/MethodUtil", "forever_isDeadOrDying", "(ZLjava/lang/Object;)Z", false);
            }
        } else if (IsAliveModifyMethodVisitor.is(name, descriptor)) {
            if (this.mv != null) {
                mv.visitVarInsn(Opcodes.ALOAD, 0);
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, "net/seldavan/dccraftre/utils/asm/MethodUtil", "forever_isAlive", "(ZLjava/lang/Object;)Z", false);
            }
        }
    }

}
