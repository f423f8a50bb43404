/*
 * Zero-argument callback that gathers an item, a ChatThread controller, a coroutine scope, two
 * c2.i1_2 states and a Context. Each time it runs, it calls BiometricLockHelper.launchPlayback
 * once with a boolean chosen by the int captured at construction, then returns Unit.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;
import app.lab.JoinRequestItem;

import kotlinx.coroutines.CoroutineScope;

// Starts playback for an item; mode 0 passes true, any other mode false.
public final class PlaybackLauncher implements kotlin.jvm.functions.Function0 {
    public final int $$changed;
    public final JoinRequestItem item;
    public final ChatThread controller;
    public final CoroutineScope scope;
    public final c2.i1_2 loading;
    public final Context context;
    public final c2.i1_2 touching;

    public PlaybackLauncher(JoinRequestItem item, ChatThread controller,
                            CoroutineScope scope, c2.i1_2 loading,
                            Context context, c2.i1_2 touching, int $$changed) {
        this.$$changed = $$changed;
        this.item = item;
        this.controller = controller;
        this.scope = scope;
        this.loading = loading;
        this.context = context;
        this.touching = touching;
    }

    @Override
    public final Object invoke() {
        boolean playback;
        // This is decided again on every invocation, although the value never changes after
        // construction. Any non-zero value, negatives included, yields false.
        switch ($$changed) {
            case 0: playback = true; break;
            default: playback = false; break;
        }
        // The item is passed last, just before the boolean, even though the constructor takes it
        // first.
        BiometricLockHelper.launchPlayback(controller, scope, loading, context, touching, item, playback);
        return kotlin.Unit.INSTANCE;
    }
}
