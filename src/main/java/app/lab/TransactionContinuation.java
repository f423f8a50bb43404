/*
 * Keeps a suspended loadInIo call: invokeSuspend stores the resumed value, sets label's sign bit
 * and calls loadInIo again with null and this object.
 */
package app.lab;

import uj.c_2;

public final class TransactionContinuation extends c_2 {
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public TransactionContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadInIo(null, this);
    }
}
