/*
 * Captures every argument of VoiceChatScreens.drawMemberItem so the composer can call it again
 * later. invoke supplies only the composer and a value derived from flags, and passes modifierBits
 * through unchanged as the last argument.
 */
package app.wallet.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose lambda: recomposes VoiceChatScreens.drawMemberItem with the captured arguments
public final class ActionLambda implements Function2 {
    public final String address;
    public final b3.f_2 style;
    public final long gasLimit;
    public final long gasPrice;
    public final long value;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final int modifierBits;

    public ActionLambda(String address, b3.f_2 icon,
                        long label, long layout, long heading,
                        boolean clickable, Function0 callback, int flags,
                        int modifierBits) {
        this.address = address;
        this.style = icon;
        this.gasLimit = label;
        this.gasPrice = layout;
        this.value = heading;
        this.enabled = clickable;
        this.onClick = callback;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    @Override
    public final Object invoke(final Object composer, final Object paramInt) {
        final c2.r_2 c = (c2.r_2)composer;
        ((Integer)paramInt).intValue();
        // flags is ORed with 1 before it goes through c2.b0_2.v, so the low bit is always set on
        // input to that call; for example, flags 4 becomes 5.
        int n = c2.b0_2.v(this.flags | 0x1);
        VoiceChatScreens.drawMemberItem(this.address, this.style, this.gasLimit, this.gasPrice, this.value, this.enabled, this.onClick, c, n, this.modifierBits);
        return Unit.INSTANCE;
    }
}
