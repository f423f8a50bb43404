/*
 * Draws a voice icon tinted by value, with kind choosing one of four branches. Kind 0 delegates to
 * PreferenceUtils.VoiceIcon. Kind 1, kind 2 and every other kind each call y1.v1.b with its own
 * image, a modifier built from o2.o.a and 20, and value. Kind 1 passes null as the second
 * argument, while the later branches pass the voice_delete or voice_pause string.
 */
package app.wallet.ui2;

import cc.solulu.wallet.R;

import app.ui3.ye_2;

public final class VoiceIconContent implements bk.o {
    public final int kind;
    public final long value;

    public VoiceIconContent(long value, int kind, byte unused) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The int argument is ignored and kind is fixed at 0, so these objects always take the
     * VoiceIcon branch.
     */
    public VoiceIconContent(int unused, long tint) {
        this.kind = 0;
        this.value = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p2).intValue();
                // This branch only casts p2 and gives VoiceIcon c2.b0_2.v of 1, not a value from
                // the caller.
                int $changed = c2.b0_2.v(1);
                PreferenceUtils.VoiceIcon(this.value, (c2.r_2) p1, $changed);
                return oj.a0_2.a;
            case 1:
                c2.r_2 composer = (c2.r_2) p1;
                int flags = (Integer) p2;
                // S receives the low bit of flags and whether the low two bits differ from 2. For
                // example, flags 2 gives S(0, false) and flags 3 gives S(1, true). When S returns
                // false, V runs instead of drawing.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    y1.v1.b(fc.i0_2.b(), null, androidx.compose.foundation.layout.c_2.l(o2.o.a, 20), this.value, composer, 432, 0);
                } else {
                    composer.V();
                }
                return oj.a0_2.a;
            case 2:
                c2.r_2 composer2 = (c2.r_2) p1;
                int flags2 = (Integer) p2;
                if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
                    y1.v1.b(ye_2.a(), o9.a_2.b(R.string.voice_delete), androidx.compose.foundation.layout.c_2.l(o2.o.a, 20), this.value, composer2, 384, 0);
                } else {
                    composer2.V();
                }
                return oj.a0_2.a;
            default:
                c2.r_2 composer3 = (c2.r_2) p1;
                int flags3 = (Integer) p2;
                if (composer3.S(flags3 & 1, (flags3 & 3) != 2)) {
                    y1.v1.b(fc.l_2.c(), o9.a_2.b(R.string.voice_pause), androidx.compose.foundation.layout.c_2.l(o2.o.a, 20), this.value, composer3, 384, 0);
                } else {
                    composer3.V();
                }
                return oj.a0_2.a;
        }
    }
}
