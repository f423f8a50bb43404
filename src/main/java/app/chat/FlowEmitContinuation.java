/*
 * Frame for FlowEmitter.emit. It saves the step and the resumed value, then re-enters emit on the
 * saved emitter when the coroutine resumes.
 */
package app.chat;

import app.flow.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowEmitter emitter;
    public Object result;
    public int label;

    public FlowEmitContinuation(FlowEmitter emitter, Continuation next) {
        super(next);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed while keeping the step, so label 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
