/*
 * Keeps a suspended sendCallKey call: invokeSuspend stores the resumed value, sets label's sign
 * bit and re-enters sendCallKey with three nulls and this object.
 */
package app.lab;

import uj.c_2;

public final class ProcessingContinuation extends c_2 {
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public ProcessingContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendCallKey(null, null, null, this);
    }
}
