package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ChatStore2.sendReadReceipt; only the result and the step are kept.
 */
public final class FetchContinuation extends ContinuationImpl {
    public final ChatStore2 owner;
    public Object result;
    public int label;

    public FetchContinuation(ChatStore2 owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        // The top bit marks the resume, and the low bits hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendReadReceipt(null, this);
    }
}
