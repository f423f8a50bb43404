/*
 * Resume frame for ChatStore2.rebuildThreads. Its fields keep addresses, tokens, name, timestamp
 * and a Context alive across a suspension, and invokeSuspend re-enters the method with this frame.
 */
package app.chat;

import android.content.Context;

import java.util.ArrayList;

import coroutine.Continuation;

public final class ContextBatchContinuation extends Continuation {
    public ArrayList addresses;
    public Object result;
    public int label;
    public long timestamp;
    public Context context;
    public ArrayList tokens;
    public String name;
    public final ChatStore2 owner;

    public ContextBatchContinuation(ChatStore2 store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public Object invokeSuspend(Object result2) {
        this.result = result2;
        // Sets only the sign bit of label; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.rebuildThreads(null, this);
    }
}
