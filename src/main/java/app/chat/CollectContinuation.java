/*
 * Frame that saves the step and the resumed value for ChatStore2.runProbe, and re-enters runProbe
 * with itself when the coroutine resumes.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public final ChatStore2 owner;
    public int label;

    public CollectContinuation(ChatStore2 owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runProbe(this);
    }
}
