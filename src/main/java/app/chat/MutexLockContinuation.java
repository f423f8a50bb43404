/*
 * Resume frame for TransactionFetcher.throttle that keeps a kotlinx Mutex reference across the
 * suspension. Resuming stores the value, sets the top bit of label and calls throttle again with
 * this frame.
 */
package app.chat;

import coroutine.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends Continuation {
    public Object result;
    public int label;
    public Mutex mutex;
    public final TransactionFetcher owner;

    public MutexLockContinuation(TransactionFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.throttle(this);
    }
}
