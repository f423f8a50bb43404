/*
 * Two-argument function whose behaviour is fixed by mode. Mode 0 and the default branch pass the
 * captured $$changed and the function to a BiometricLockHelper renderer. Mode 1 reads a change
 * mask from the second argument and either builds and draws a layout or calls composer.V(). The
 * function is stored under the general kotlin.Function type and cast to the arity that each mode
 * expects.
 */
package app.wallet.ui2;

import app.ui2.ThemeColors;

import kotlin.Unit;

// Composable body shared by three call sites; the mode selects which body runs
// and how the captured function is typed.
public final class SectionRenderer implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int $$changed;
    public final kotlin.Function $content;

    /**
     * This constructor always sets mode 1, so the content given here must be usable as an onClick
     * in that branch.
     */
    public SectionRenderer(int $$changed, kotlin.jvm.functions.Function0 content) {
        this.mode = 1;
        this.$$changed = $$changed;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (mode) {
            case 0: {
                kotlin.jvm.functions.Function0 cfap = (kotlin.jvm.functions.Function0) $content;
                c2.r_2 composer = (c2.r_2) a;
                BiometricLockHelper.renderSection($$changed, cfap, composer, c2.b0_2.v(49));
                return Unit.INSTANCE;
            }
            case 1: {
                // The same stored function is cast to bk.a_2 at the ScreenContentLambda2 call
                // below. Content that does not implement that type fails with ClassCastException
                // at that point, not in the constructor.
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) $content;
                c2.r_2 composer = (c2.r_2) a;
                // In this branch only, b must be a non-null Integer. Its low bit and the test of
                // whether its two low bits equal 2 are the two values handed to composer.S. For
                // example, 3 gives 1 and true, while 2 gives 0 and false.
                int match = ((Integer) b).intValue();
                int group = match & 1;
                if (composer.S(group, (match & 3) != 2)) {
                    // Both k2.p.d calls pass fixed int keys alongside the lambda. MessageLambda
                    // receives the captured $$changed together with the constant 2.
                    k2.j_2 content = k2.p.d(-1107529566, new MessageLambda($$changed, 2), composer);
                    k2.j_2 control = k2.p.d(-1797361056, new ScreenContentLambda2(15, (bk.a_2) onClick), composer);
                    y1.x_2.e(content, null, control, null,
                            0.0F, null, y1.x6_2.b(ThemeColors.colors(), composer), composer, 390, 186);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Any mode other than 0 or 1 lands here and requires the stored function to be a
            // Function1.
            default: {
                kotlin.jvm.functions.Function1 closure = (kotlin.jvm.functions.Function1) $content;
                c2.r_2 composer = (c2.r_2) a;
                BiometricLockHelper.renderSectionAction($$changed, closure, composer, c2.b0_2.v(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only this constructor allows a mode other than 1. Its third int parameter is not stored.
     */
    public SectionRenderer(int $$changed, kotlin.Function content, int ignored, int mode) {
        this.mode = mode;
        this.$$changed = $$changed;
        this.$content = content;
    }
}
