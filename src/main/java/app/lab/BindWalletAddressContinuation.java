/*
 * Keeps a suspended bindWalletAddress call: invokeSuspend saves the resumed value, sets label's
 * sign bit and calls the method again with null and this object; L$0 is a slot for a repository
 * reference.
 */
package app.lab;

import uj.c_2;

public final class BindWalletAddressContinuation extends c_2 {
    public AccountRepository L$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public BindWalletAddressContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bindWalletAddress(null, this);
    }
}
