package wallet.signing;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;

import app.callbacks.i1_2;

/**
 * The row ComposableScaffold draws in its bottom bar, with the eight values it captures: the
 * browser's bottom bar (DappBrowserPartsKt.BrowserBottomBar) over the page's context, URL, view
 * and its back, forward, secure and host states. The keyboard flag (progress) is not read: the
 * screen leaves the bar out while the keyboard is up.
 */
public final class SecurityContentLambda implements bk.p {

    public final boolean progress;
    public final Context context;
    public final String state1;
    public final i1_2 state2;
    public final i1_2 state3;
    public final i1_2 state4;
    public final i1_2 state5;
    public final i1_2 state6;

    public SecurityContentLambda(boolean progress, Context context, String state1, i1_2 state2, i1_2 state3, i1_2 state4, i1_2 state5, i1_2 state6) {
        this.progress = progress;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        c2.r_2 composer = (c2.r_2) p1;
        int changed = (Integer) p2;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            DappBrowserPartsKt.BrowserBottomBar((RowScope) p0, this.context, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, composer, 0);
        } else {
            composer.V();
        }
        return oj.a0_2.a;
    }
}
