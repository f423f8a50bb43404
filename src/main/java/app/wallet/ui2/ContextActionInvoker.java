/*
 * Zero-argument callback that, each time it runs, passes its captured context, one-argument
 * callback, c2.i1_2 state and path string to BiometricLockHelper.handleAction and then returns
 * Unit.
 */
package app.wallet.ui2;

import android.content.Context;

import kotlin.Unit;

public final class ContextActionInvoker implements kotlin.jvm.functions.Function0 {
    public final String path;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onAction;
    public final c2.i1_2 state;
    /**
     * The constructor takes path last, and handleAction receives its arguments in this same order.
     */
    public ContextActionInvoker(Context context, kotlin.jvm.functions.Function1 onAction,
                                c2.i1_2 state, String path) {
        this.path = path;
        this.context = context;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        BiometricLockHelper.handleAction(context, onAction, state, path);
        return Unit.INSTANCE;
    }
}
