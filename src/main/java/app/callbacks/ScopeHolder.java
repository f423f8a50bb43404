/*
 * RememberObserver that owns a CoroutineScope. Being remembered does nothing. Being abandoned or
 * forgotten cancels the scope: a CancelableScope through cancelScope, and any other scope through
 * CoroutineScopeKt.cancel with a ForeignFutureCompleter(1) cause.
 */
package app.callbacks;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHolder implements RememberObserver {
    public final CoroutineScope cs;

    public ScopeHolder(CoroutineScope coroutineScope) {
        this.cs = coroutineScope;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onAbandoned() {
        CoroutineScope coroutineScope = this.cs;
        // The type check decides which cancellation path is used; a non-CancelableScope is
        // cancelled with an explicit cause.
        if (coroutineScope instanceof CancelableScope) {
            ((CancelableScope) coroutineScope).cancelScope();
        } else {
            CoroutineScopeKt.cancel(coroutineScope, new ForeignFutureCompleter(1));
        }
    }

    @Override
    public final void onForgotten() {
        // Repeats onAbandoned, so the scope is cancelled both when it is never remembered and when
        // it is later forgotten.
        CoroutineScope coroutineScope = this.cs;
        if (coroutineScope instanceof CancelableScope) {
            ((CancelableScope) coroutineScope).cancelScope();
        } else {
            CoroutineScopeKt.cancel(coroutineScope, new ForeignFutureCompleter(1));
        }
    }
}
