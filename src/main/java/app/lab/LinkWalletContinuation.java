/*
 * Keeps a suspended linkWallet call with two boolean slots; invokeSuspend saves the resumed value,
 * sets the sign bit of label and re-enters linkWallet with null, false and this object.
 */
package app.lab;

import org.json.JSONException;

import uj.c_2;

public final class LinkWalletContinuation extends c_2 {
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public LinkWalletContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException, LabException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.linkWallet(null, false, this);
    }
}
