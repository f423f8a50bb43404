/*
 * Keeps a suspended refreshBackupStatus call with one Mutex slot; invokeSuspend stores the resumed
 * value, sets label's sign bit and calls refreshBackupStatus again with this object.
 */
package app.lab;

import kotlinx.coroutines.sync.Mutex;

import uj.c_2;

public final class RefreshBackupStatusContinuation extends c_2 {
    public Mutex L$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public RefreshBackupStatusContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshBackupStatus(this);
    }
}
