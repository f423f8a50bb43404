/*
 * Keeps the suspended state of a SourceFlow.collect call. On resume it stores the incoming value
 * in result, marks collectState, and calls collect again with a null collector and itself.
 */
package app.wallet.ui2;

import app.flow.SourceFlow;
import sj.Continuation;
import uj.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final SourceFlow flow;
    public Object result;
    public int collectState;

    public CollectContinuation(SourceFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering collect
        this.collectState |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
