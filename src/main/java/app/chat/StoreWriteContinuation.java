/*
 * A second frame shape for collectAudioStats besides StoreUpdateContinuation, without the saved
 * connection. Resuming sets bit 31 of label, keeping the step, and calls collectAudioStats on the
 * saved owner.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for GroupCallManager.collectAudioStats; it keeps only the result and the step.
 */
public final class StoreWriteContinuation extends ContinuationImpl {
    public int label;
    public final GroupCallManager owner;
    public Object result;

    public StoreWriteContinuation(GroupCallManager owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectAudioStats(null, this);
    }
}
