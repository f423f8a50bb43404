/*
 * Keeps a suspended deleteRoom call with one string slot; invokeSuspend saves the resumed value,
 * sets the sign bit of label and re-enters deleteRoom with null, false and this object.
 */
package app.lab;

import org.json.JSONException;

import uj.c_2;

public final class DeleteRoomContinuation extends c_2 {
    public String L$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public DeleteRoomContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteRoom(null, false, this);
    }
}
