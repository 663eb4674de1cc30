package net.seldavan.dccraftre.asm.core.visitor.method;

import java.util.Locale;

import net.seldavan.dccraftre.utils.asm.MCMapping;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * The float twin of the isAlive visitor: every value a matching method returns first passes
 * through MethodUtil.forever_getHealth together with the receiver.
 */
public class GetHealthModifyMethodVisitor extends MethodVisitor {
    public GetHealthModifyMethodVisitor(MethodVisitor methodVisitor) {
        super(Opcodes.ASM9, methodVisitor);
    }

    /**
     * Matches when the descriptor returns float ("F") and the name, compared case-insensitively,
     * equals the mapped getHealth name or looks like a "get...health" query. For example
     * "getHealth" and "getRealHealth" match, "getNotHealth" does not.
     */
    public static boolean is(String name, String descriptor) {
        if (!descriptor.endsWith("F")) {
            return false;
        }
        name = name.toLowerCase(Locale.ROOT);
        if (name.equals(MCMapping.LivingEntity$METHOD$getHealth.getM().toLowerCase(Locale.ROOT))) {
            return true;
        }
        return name.contains("gethealth") ||
                (name.startsWith("get") && name.endsWith("health") && !name.contains("not"));
    }

    @Override
    public void visitInsn(int opcode) {
        // The float is on the stack at FRETURN; slot 0 goes after it, as (FLjava/lang/Object;)F wants.
        if (opcode == Opcodes.FRETURN) {
            if (this.mv != null) {
                mv.visitVarInsn(Opcodes.ALOAD, 0);
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, "net/seldavan/dccraftre/utils/asm/MethodUtil", "forever_getHealth", "(FLjava/lang/Object;)F", false);
            }
        }
        super.visitInsn(opcode);
    }
}
