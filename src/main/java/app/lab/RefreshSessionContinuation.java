package app.lab;

import android.content.Context;

import org.json.JSONException;

import uj.c_2;

/**
 * Continuation for a suspended refreshAccount call (SessionManager.refreshSession). It keeps an object and a Context across
 * suspension.
 */
public final class RefreshSessionContinuation extends c_2 {
    public Object L$0;
    public Context L$1;
    public Object result;
    public int label;
    public final AccountRepository this$0;

    public RefreshSessionContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAccount(this);
    }
}
