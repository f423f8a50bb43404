/*
 * Keeps a suspended call of the static recoverSyncToken, with slots for a SyncState, a Context and
 * a Mutex; invokeSuspend saves the resumed value, sets the sign bit of label and re-enters with
 * null and this object.
 */
package app.lab;

import android.content.Context;

import kotlinx.coroutines.sync.Mutex;

import uj.c_2;

public final class SyncContinuation extends c_2 {
    public SyncState L$0;
    public Context L$1;
    public Mutex L$2;
    public Object result;
    public int label;

    public SyncContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        return AccountRepository.recoverSyncToken(null, this);
    }
}
