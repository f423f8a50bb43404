/*
 * Captures a label, an enabled flag, a click callback, a b3.f_2 style and two int values. When
 * invoked with a c2.r_2 first argument, it forwards all of them to
 * BiometricLockHelper.renderComponent and returns Unit, ignoring its second argument.
 */
package app.wallet.ui2;

import kotlin.Unit;

public final class ComponentRenderer implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final b3.f_2 style;
    public final int flags;
    public final int changed;

    public ComponentRenderer(String label, boolean enabled, kotlin.jvm.functions.Function0 onClick,
                             b3.f_2 style, int flags, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.style = style;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        c2.r_2 composer = (c2.r_2) a;
        // Setting the low bit means the value passed to c2.b0_2.v is always odd; for example,
        // flags 6 becomes 7. The changed value goes through unaltered as the final argument.
        int combined = flags | 1;
        int wrapped = c2.b0_2.v(combined);
        BiometricLockHelper.renderComponent(label, enabled, onClick, style, composer, wrapped, changed);
        return Unit.INSTANCE;
    }
}
