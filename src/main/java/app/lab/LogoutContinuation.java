/*
 * Keeps a suspended logout call with one Context slot; invokeSuspend stores the resumed value,
 * sets label's sign bit and calls logout again with null and this object.
 */
package app.lab;

import android.content.Context;

import uj.c_2;

public final class LogoutContinuation extends c_2 {
    public Context L$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public LogoutContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logout(null, this);
    }
}
