package wallet.signing;

import android.content.Context;

import app.callbacks.i1_2;

/**
 * The body ComposableScaffold draws inside its background surface, with the eight values it
 * captures. No file shows what it draws, and nothing builds ComposableScaffold: it composes
 * nothing.
 */
public final class SecurityContentLambda implements bk.o {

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
    public final Object invoke(Object p0, Object p1) {
        c2.r_2 composer = (c2.r_2) p0;
        int changed = (Integer) p1;
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
        }
        return oj.a0_2.a;
    }
}
