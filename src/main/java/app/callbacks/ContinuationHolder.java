/*
 * Mutable pair of a callback and a cancellable continuation; both are null until assigned.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationHolder {
    public Function1 callback;
    public CancellableContinuationImpl continuation;
}
