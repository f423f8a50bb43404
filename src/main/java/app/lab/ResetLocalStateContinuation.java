/*
 * Keeps a suspended resetLocalState call, with slots for a Context, a string and a Mutex;
 * invokeSuspend saves the resumed value, sets the sign bit of label and re-enters with null, null
 * and this object.
 */
package app.lab;

import android.content.Context;

import kotlinx.coroutines.sync.Mutex;

import uj.c_2;

public final class ResetLocalStateContinuation extends c_2 {
    public Context L$0;
    public String L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final AccountRepository this$0;

    public ResetLocalStateContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetLocalState(null, null, this);
    }
}
