/*
 * Static helpers that pose a held item during a swing by changing a PoseStack in place. None of
 * them returns a value or pushes or pops, so any push or pop is left to the caller. Most take a
 * swing progress p and turn it into two sine curves, f = sin(p²·π) and f1 = sin(√p·π). Both curves
 * are 0 at p = 0 and p = 1, and the helpers scale them into rotations built from Axis. None
 * instead places the item by arm side and equip progress. Rotations apply in sequence, each in the
 * frame left by the one before, so reordering them changes the pose.
 */
package net.seldavan.dccraftre.utils.world.player;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

public class AnimationUtils {

    /***
     * Attack-Animation for The SIGMA
     *
     */
    public static void Sigma(PoseStack matrixStack, float swingProgress) {
        // f peaks at 1 when p = √0.5 ≈ 0.707. f1 feeds √f back through the sine, so it peaks twice
        // and drops to 0 at that same midpoint. At p = 0.5, f ≈ 0.707 and f1 ≈ 0.483.
        double f = Math.sin((swingProgress * swingProgress) * Math.PI);
        double f1 = Math.sin(Math.sqrt(f) * Math.PI);

        // Lowers the stack by 0.6·f, about 0.424 at p = 0.5.
        matrixStack.m_85837_(0,  f * -0.6f,0);

        // The double negative makes each angle +10·f1, about 4.8 at p = 0.5, applied to three axes
        // in turn.
        matrixStack.m_252781_(Axis.f_252436_.m_252977_((float) (-f1 * -10)));
        matrixStack.m_252781_(Axis.f_252403_.m_252977_((float) (-f1 * -10)));
        matrixStack.m_252781_(Axis.f_252529_.m_252977_((float) (-f1 * -10)));

    }

    /***
     * Attack-Animation for The Push
     *
     */
    public static void Push(PoseStack matrixStack, float swingProgress) {
        double f = Math.sin((swingProgress * swingProgress) * Math.PI);
        // Unlike Sigma, f1 comes straight from √p, so it reaches 1 early, at p = 0.25, while f is
        // still only about 0.195.
        double f1 = Math.sin(Math.sqrt(swingProgress) * Math.PI);

        matrixStack.m_252781_(Axis.f_252529_.m_252977_((float) (f * -10)));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_((float) (f1 * -10)));
        matrixStack.m_252781_(Axis.f_252403_.m_252977_((float) (f1 * -10)));

    }

    /***
     * Attack-Animation for The New
     *
     */
    public static void New(PoseStack matrixStack, float swingProgress) {
        double f = Math.sin((swingProgress * swingProgress) * Math.PI);
        // This is the same twice-peaking f1 as in Sigma. The second rotation's factor of -90 makes
        // it the larger movement.
        double f1 = Math.sin(Math.sqrt(f) * Math.PI);

        matrixStack.m_252781_(Axis.f_252436_.m_252977_((float) (f1 * -35)));
        matrixStack.m_252781_(Axis.f_252529_.m_252977_((float) (f1 * -90)));

    }

    /***
     * Attack-Animation for The SmoothBlock
     *
     */
    public static void SmoothBlock(PoseStack matrixStack, float swingProgress) {
        double f = Math.sin((swingProgress * swingProgress) * Math.PI);
        double f1 = Math.sin(Math.sqrt(swingProgress) * Math.PI);

        matrixStack.m_252781_(Axis.f_252436_.m_252977_((float) (f * -20)));
        matrixStack.m_252781_(Axis.f_252403_.m_252977_((float) (f1 * -20)));
        matrixStack.m_252781_(Axis.f_252529_.m_252977_((float) (f1 * -30)));

    }

    /***
     * Attack-Animation for The Flux
     *
     */
    public static void Flux(PoseStack matrixStack, float swingProgress) {
        double f = Math.sin((swingProgress * swingProgress) * Math.PI);
        double f1 = Math.sin(Math.sqrt(swingProgress) * Math.PI);

        matrixStack.m_252781_(Axis.f_252436_.m_252977_((float) (f * -30)));
        matrixStack.m_252781_(Axis.f_252403_.m_252977_((float) (f1 * -15)));
        matrixStack.m_252781_(Axis.f_252529_.m_252977_((float) (f1 * -15)));

    }

    /***
     * Attack-Animation for The New2
     *
     */
    public static void New2(PoseStack matrixStack, float swingProgress) {
        double f1 = Math.sin(Math.sqrt(swingProgress) * Math.PI);

        // The first two rotations are fixed offsets. Only the last one moves, reaching -40 at p =
        // 0.25 and returning to 0 at p = 1.
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(-90.0f));
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(-10.0f));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_((float) (f1 * -40)));


    }


    /***
     * Attack-Animation for The ETB
     *
     */
    public static void ETB(PoseStack matrixStack, float swingProgress) {
        // The same two curves as elsewhere, computed in float through Mth instead of in double
        // through Math.
        float f = Mth.m_14031_((swingProgress * swingProgress) * 3.1415927f);
        float f1 = Mth.m_14031_(Mth.m_14116_(swingProgress) * 3.1415927f);

        matrixStack.m_252781_(Axis.f_252436_.m_252977_(f * -34));
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(f1 * -20.7f));
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(f1 * -68.6f));


    }


    /***
     *
     * Attack-Animation
     *
     */
    public static void None(HumanoidArm handSide, PoseStack poseStack, float equippedProg) {
        // Flipping the sign mirrors the sideways offsets and the last two angles for the left arm.
        int i = handSide == HumanoidArm.RIGHT ? 1 : -1;

        // Lowers the item as equippedProg grows. At 0.5 the y offset is -0.52 - 0.3 = -0.82.
        poseStack.m_85837_(i * 0.56D, -0.52D + equippedProg * -0.6D, -0.72D);
        poseStack.m_85837_(i * -0.1414214D, 0.08D, 0.1414214D);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-102.25F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(i * 13.365F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(i * 78.05F));
    }

    /***
     *
     * Attack-Animation
     *
     */
    public static void minecraft(PoseStack poseStack, float f) {
        // At f = 0.5, g ≈ 0.707 and h ≈ 0.796, which gives angles of about -14.1, -15.9 and -63.7.
        float g = (float) Math.sin(f * f * Math.PI);
        float h = (float) Math.sin(Math.sqrt(f) * Math.PI);

        poseStack.m_252781_(Axis.f_252436_.m_252977_(g * -20));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(h * -20));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(h * -80));
    }

    /***
     *
     * Attack-Animation
     *
     */
    public static void SigmaOld(PoseStack poseStack, float p) {
        float f = Mth.m_14031_(p * p * 3.1415927f);
        float f1 = Mth.m_14031_(Mth.m_14116_(p) * 3.1415927f);

        // Smaller factors than minecraft give the same curve shapes with a gentler sweep.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(f * -15));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(f1 * -10));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(f1 * -30));
    }


    /***
     *
     * Attack-Animation
     *
     */
    public static void Zoom(PoseStack poseStack, float p) {
        float f = Mth.m_14031_(p * p * 3.1415927f);
        float f1 = Mth.m_14031_(Mth.m_14116_(p) * 3.1415927f);

        // The second and third rotations use the same axis, so together they turn by -40·f1.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(f * -20));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(f1 * -20));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(f1 * -20));
    }

    /***
     *
     * Attack-Animation
     *
     */
    public static void Jello(PoseStack poseStack, float p) {
        float f = Mth.m_14031_(p * p * 3.1415927f);
        float f1 = Mth.m_14031_(Mth.m_14116_(p) * 3.1415927f);

        poseStack.m_252781_(Axis.f_252403_.m_252977_(f * -35));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(f1 * 0));
        // The last angle is positive, +20·f1, so it turns the opposite way from the -35·f rotation
        // above.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(f1 * 20));
    }

    /***
     *
     * Attack-Animation
     * Spins 360
     *
     */
    public static void Rotation360(PoseStack poseStack, float p) {
            // Runs while a swing is under way; at progress 0 the stack is left untouched.
            if (p % 5 != 0) {
                poseStack.m_252880_(0F, 0F, 0F);
                // Halves the item on every axis before the later translations, so their offsets
                // act in the halved frame.
                poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                poseStack.m_252880_(-0.5F, 0.2F, 0F);


                poseStack.m_252781_(Axis.f_252436_.m_252977_(30));
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-80F));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(30F));

                poseStack.m_252880_(-0.5F, 0.2F, 0F);

                // The spin angle is Mth.m_14116_(p) scaled by 400. It is the only part of this
                // pose that depends on p.
                poseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14116_(p) * 10 * 40));
            }
    }

}
