/*
 * Keeps a suspended login call: invokeSuspend stores the resumed value, sets label's sign bit and
 * calls login again with null and this object.
 */
package app.lab;

import uj.c_2;

public final class LoginContinuation extends c_2 {
    public AccountRepository L$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public LoginContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, this);
    }
}
