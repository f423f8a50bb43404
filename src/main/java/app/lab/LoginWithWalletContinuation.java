/*
 * Keeps a suspended loginWithWallet call; invokeSuspend saves the resumed value, sets the sign bit
 * of label and re-enters the method with null, null and this object.
 */
package app.lab;

import cc.solulu.wallet.MainActivity;

import java.io.IOException;

import kotlinx.coroutines.sync.Mutex;

import org.json.JSONException;

import uj.c_2;

public final class LoginWithWalletContinuation extends c_2 {
    /**
     * Slots for an activity, three strings, a Mutex and a long, the letters following JVM types: L
     * references, J long.
     */
    public MainActivity L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Mutex L$4;
    public long J$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public LoginWithWalletContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, JSONException, LabException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginWithWallet(null, null, this);
    }
}
