/*
 * Keeps the suspended state of a ValueCollector.emit call. On resume it stores the incoming value
 * in result, marks emitState, and calls emit again with a null value and itself as the
 * continuation.
 */
package app.wallet.ui2;

import app.collector.ValueCollector;
import sj.Continuation;
import uj.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final ValueCollector collector;
    public Object result;
    public int emitState;

    public EmitContinuation(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit
        this.emitState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
