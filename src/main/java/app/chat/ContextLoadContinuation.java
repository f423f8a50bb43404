/*
 * Frame for ChatStore2.updateDescription. Along with the step and the resumed value, it saves a
 * Context and a boolean flag across a suspension.
 */
package app.chat;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextLoadContinuation extends ContinuationImpl {
    public int label;
    public final ChatStore2 owner;
    public Object result;
    public Context context;
    public boolean flag;

    public ContextLoadContinuation(ChatStore2 owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        // The sign bit marks a resumption, and the step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateDescription(null, null, null, this);
    }
}
