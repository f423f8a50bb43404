/*
 * Two-argument callback that reads change flags from its second argument and checks them with the
 * composer's S. When S passes, it calls y1.x_2.a with a modifier from j1.c_2.g, the theme
 * background color and a k2.p.d wrapper around a SecurityContentLambda. When S fails, it calls V
 * on the composer instead.
 */
package wallet.signing;

import android.content.Context;

import app.ui2.ThemeColors;

import app.callbacks.i1_2;

public final class ComposableScaffold implements bk.o {

    public final boolean progress;
    public final Context context;
    public final String state1;
    public final i1_2 state2;
    public final i1_2 state3;
    public final i1_2 state4;
    public final i1_2 state5;
    public final i1_2 state6;

    public ComposableScaffold(boolean wallet, Context signer, String value, i1_2 source, i1_2 context, i1_2 type, i1_2 network, i1_2 paymaster) {
        super();
        this.progress = wallet;
        this.context = signer;
        this.state1 = value;
        this.state2 = source;
        this.state3 = context;
        this.state4 = type;
        this.state5 = network;
        this.state6 = paymaster;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.r_2 composer = (c2.r_2) p0;
        int changed = (Integer) p1;
        // S gets bit 0 of changed and whether bits 0-1 differ from 2. Example: changed 2 gives (0,
        // false), and changed 3 gives (1, true).
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            long color = ThemeColors.backgroundColor();
            // All eight fields are handed unchanged to SecurityContentLambda.
            y1.x_2.a(
                j1.c_2.g(o2.o.a), color, 0L, 0.0F, null, null, k2.p.d(-1215151173, new SecurityContentLambda(this.progress, this.context, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6), composer), composer, 1572864
            );
        } else {
            composer.V();
        }

        return oj.a0_2.a;
    }
}
