/*
 * Frame for FlowSource.collect. It records the step and the resumed value, and on resumption calls
 * collect on the saved source with itself as the continuation.
 */
package app.chat;

import app.flow.FlowSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final FlowSource source;
    public Object result;
    public int label;

    public FlowCollectContinuation(FlowSource source, Continuation next) {
        super(next);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        // Only bit 31 changes, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
