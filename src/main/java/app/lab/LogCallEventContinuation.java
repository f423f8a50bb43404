/*
 * Keeps a suspended logCallEvent call, with slots for a CallEvent, two strings and an int;
 * invokeSuspend saves the resumed value, sets label's sign bit and re-enters with null, null, 0
 * and this object.
 */
package app.lab;

import org.json.JSONException;

import uj.c_2;

public final class LogCallEventContinuation extends c_2 {
    public CallEvent L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public LogCallEventContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logCallEvent(null, null, 0, this);
    }
}
