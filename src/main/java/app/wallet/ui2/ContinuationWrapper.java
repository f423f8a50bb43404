/*
 * Resume frame tied to one DelayedRefresher. invokeSuspend records the value it is resumed with,
 * sets the sign bit of label, and calls owner.refreshAfterDelay with this object, passing that
 * method's return value straight back.
 */
package app.wallet.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * This is set once in the constructor, so every resume goes back into the same
     * DelayedRefresher instance.
     */
    public final DelayedRefresher owner;

    public ContinuationWrapper(DelayedRefresher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAfterDelay(this);
    }
}
