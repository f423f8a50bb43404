/*
 * Resume frame for ChatStore2.markAsRead that saves a Context across the suspension. On resume it
 * stores the value and re-enters markAsRead with two nulls and itself.
 */
package app.chat;

import android.content.Context;

import coroutine.Continuation;

public final class ContextStartContinuation extends Continuation {
    public Object result;
    public int label;
    public Context context;
    public final ChatStore2 owner;

    public ContextStartContinuation(ChatStore2 store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.owner.markAsRead(null, null, this);
    }
}
