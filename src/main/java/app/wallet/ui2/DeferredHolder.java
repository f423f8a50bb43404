/*
 * Wraps one CompletableDeferred in a final field so it can be passed around as a single object.
 */
package app.wallet.ui2;

import kotlinx.coroutines.CompletableDeferred;

// holder class for: CompletableDeferred
public final class DeferredHolder {
    public final CompletableDeferred deferred;

    public DeferredHolder(final CompletableDeferred deferred) {
        this.deferred = deferred;
    }
}
