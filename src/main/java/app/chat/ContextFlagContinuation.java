/*
 * Stores the value it is resumed with, marks label with its top bit and calls refreshThreads
 * again, passing null and false in place of the arguments.
 */
package app.chat;

import android.content.Context;

import coroutine.Continuation;

/**
 * Resume frame for ChatStore2.refreshThreads. Context and flag keep their values on resume.
 */
public final class ContextFlagContinuation extends Continuation {
    public Object result;
    public int label;
    public Context context;
    public boolean flag;
    public final ChatStore2 owner;

    public ContextFlagContinuation(ChatStore2 store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public Object invokeSuspend(Object result2) {
        this.result = result2;
        // OR-ing in Integer.MIN_VALUE has the same effect however often it is repeated, so a
        // second resume leaves label as it was.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshThreads(null, false, this);
    }
}
