/*
 * Captures a label, a b3.f_2 style, a padding value, two packed long colours, a hidden flag, a
 * click callback and two ints. When invoked with a c2.r_2 first argument, it passes them in that
 * order to BiometricLockHelper.renderText and returns Unit.
 */
package app.wallet.ui2;

import kotlin.Unit;

public final class TextRenderer implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final b3.f_2 style;
    public final float horizontalPadding;
    public final long backgroundColor;
    public final long iconColor;
    public final boolean hidden;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int changed;

    public TextRenderer(String label, b3.f_2 style, float horizontalPadding,
                        long backgroundColor, long iconColor, boolean hidden,
                        kotlin.jvm.functions.Function0 onClick, int flags, int changed) {
        this.label = label;
        this.style = style;
        this.horizontalPadding = horizontalPadding;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.hidden = hidden;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        c2.r_2 composer = (c2.r_2) a;
        // Forcing the low bit on means c2.b0_2.v always receives an odd value, so a flags value of
        // 0 becomes 1. The changed value is passed unaltered after the wrapped value.
        int packed = flags | 1;
        int wrapped = c2.b0_2.v(packed);
        BiometricLockHelper.renderText(label, style, horizontalPadding, backgroundColor, iconColor,
                hidden, onClick, composer, wrapped, changed);
        return Unit.INSTANCE;
    }
}
