/*
 * Captures a label, a click callback, a one-argument body function and three ints. When invoked
 * with a c2.r_2 first argument, it forwards them to BiometricLockHelper.RenderPanel2 and returns
 * Unit.
 */
package app.wallet.ui2;

import kotlin.Unit;

public final class PanelRenderer implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 body;
    public final int first;
    public final int second;
    public final int third;

    public PanelRenderer(String label, kotlin.jvm.functions.Function0 onClick,
                         kotlin.jvm.functions.Function1 body,
                         int first, int second, int third) {
        this.label = label;
        this.onClick = onClick;
        this.body = body;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        c2.r_2 composer = (c2.r_2) a;
        // The second value is OR'd with 1 before going through c2.b0_2.v, so, for example, 4
        // becomes 5. The first value goes in before the composer and the third goes last, both
        // unchanged.
        int packed = second | 1;
        int wrapped = c2.b0_2.v(packed);
        BiometricLockHelper.RenderPanel2(label, onClick, body, first, composer, wrapped, third);
        return Unit.INSTANCE;
    }
}
