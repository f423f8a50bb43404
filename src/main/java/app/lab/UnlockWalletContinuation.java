/*
 * Keeps a suspended unlockWallet call, with Context, int and boolean slots; invokeSuspend saves
 * the resumed value, sets the sign bit of label and re-enters with null, false and this object.
 */
package app.lab;

import android.content.Context;

import uj.c_2;

public final class UnlockWalletContinuation extends c_2 {
    public Context L$0;
    public int I$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public UnlockWalletContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unlockWallet(null, false, this);
    }
}
