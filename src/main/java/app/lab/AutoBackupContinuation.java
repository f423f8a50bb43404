/*
 * Keeps a suspended AccountRepository.autoBackup call: invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls autoBackup again on the same repository with this object.
 */
package app.lab;

import uj.c_2;

public final class AutoBackupContinuation extends c_2 {
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public AutoBackupContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.autoBackup(this);
    }
}
