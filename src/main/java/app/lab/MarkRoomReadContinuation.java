/*
 * Keeps a suspended markRoomRead call: invokeSuspend stores the resumed value, sets the sign bit
 * of label and re-enters markRoomRead with null and this object.
 */
package app.lab;

import org.json.JSONException;

import uj.c_2;

public final class MarkRoomReadContinuation extends c_2 {
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public MarkRoomReadContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markRoomRead(null, this);
    }
}
