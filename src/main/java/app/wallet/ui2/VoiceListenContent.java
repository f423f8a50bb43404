/*
 * Two-argument content that, when the guard on the packed int passes, hands y1.v1.b one of two
 * vectors, the voice_listen string, a value from c_2.l with 20, and $threadHostKey; otherwise it
 * only calls V.
 */
package app.wallet.ui2;

import cc.solulu.wallet.R;

import strings.StringResources;

public final class VoiceListenContent implements bk.o {
    public final boolean $tapModifier;
    public final long $threadHostKey;

    public VoiceListenContent(long j, boolean z) {
        this.$tapModifier = z;
        this.$threadHostKey = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.r_2 composer = (c2.r_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            // True picks fc.l_2.c() and false fc.w_2.b(), and the chosen vector is fetched again
            // on every call.
            y1.v1.b(this.$tapModifier ? fc.l_2.c() : fc.w_2.b(), StringResources.getString(R.string.voice_listen), androidx.compose.foundation.layout.c_2.l(o2.o.a, 20), this.$threadHostKey, composer, 384, 0);
        } else {
            composer.V();
        }
        return oj.a0_2.a;
    }
}
