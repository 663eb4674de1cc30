package net.seldavan.dccraftre.asm.core;

import net.seldavan.dccraftre.asm.core.visitor.method.GetHealthModifyMethodVisitor;
import net.seldavan.dccraftre.asm.core.visitor.method.IsAliveModifyMethodVisitor;
import net.seldavan.dccraftre.asm.core.visitor.method.IsDeadOrDyingMethodVisitor;
import net.seldavan.dccraftre.asm.core.visitor.method.StaticHealthManagerVisitor;
import net.seldavan.dccraftre.utils.core_mod_api.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * The mod's coremod transformer: bodies of isAlive, isDeadOrDying and getHealth methods go
 * through their visitors, static call sites of such methods through StaticHealthManagerVisitor.
 */
public class DCClassTransformer implements IClassTransformer {
    @Override
    public byte[] transform(String name, byte[] basicClass) {
        // The hooks and the code they call are left alone, or a hook would call itself.
        String internal = name.replace('.', '/');
        if (internal.startsWith("net/seldavan/dccraftre/utils/") || internal.startsWith("net/seldavan/dccraftre/asm/core/")) {
            return null;
        }
        ClassReader reader = new ClassReader(basicClass);
        // The inserted calls change no control flow, so the frames read stay valid; no
        // COMPUTE_FRAMES, which would load classes to find common super classes.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        boolean[] changed = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String mName, String descriptor, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, mName, descriptor, signature, exceptions);
                // The hooks load slot 0: only where it holds an object (not a constructor, not a
                // static method without an object first argument) and the method has code.
                Type[] args = Type.getArgumentTypes(descriptor);
                boolean isStatic = (access & Opcodes.ACC_STATIC) != 0;
                boolean objectAt0 = isStatic ? args.length > 0 && args[0].getSort() >= Type.ARRAY : !mName.equals("<init>");
                if (!objectAt0 || (access & (Opcodes.ACC_ABSTRACT | Opcodes.ACC_NATIVE)) != 0) {
                    return mv;
                }
                MethodVisitor body = mv;
                if (IsAliveModifyMethodVisitor.is(mName, descriptor)) {
                    body = new IsAliveModifyMethodVisitor(mv);
                } else if (IsDeadOrDyingMethodVisitor.is(mName, descriptor)) {
                    body = new IsDeadOrDyingMethodVisitor(mv);
                } else if (GetHealthModifyMethodVisitor.is(mName, descriptor)) {
                    body = new GetHealthModifyMethodVisitor(mv);
                }
                changed[0] |= body != mv;
                // Call sites come first in the chain, so the calls the body visitors add are not
                // filtered a second time.
                return new StaticHealthManagerVisitor(body) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String callName, String callDescriptor, boolean isInterface) {
                        changed[0] |= opcode == Opcodes.INVOKESTATIC && (GetHealthModifyMethodVisitor.is(callName, callDescriptor)
                                || IsDeadOrDyingMethodVisitor.is(callName, callDescriptor) || IsAliveModifyMethodVisitor.is(callName, callDescriptor));
                        super.visitMethodInsn(opcode, owner, callName, callDescriptor, isInterface);
                    }
                };
            }
        }, 0);
        return changed[0] ? writer.toByteArray() : null;
    }
}
