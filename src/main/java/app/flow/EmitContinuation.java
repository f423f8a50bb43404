/*
 * A resumption frame for FlowEmitter.emit: it stores the result it resumes with, then calls emit
 * again and passes itself, so emit can carry on from its saved label.
 */
package app.flow;

import coroutines.Continuation;
import internal.ContinuationBase;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowEmitter this$0;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the top bit of label and keeps the lower bits, so the stored state number
        // survives next to the flag.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
