/*
 * Resume frame for the static TransactionFetcher.fetchTronTransactions. It has no owner field and
 * chains directly to the given Completion.
 */
package app.chat;

import async.Completion;
import coroutine.Continuation;

public final class FlagContinuation extends Continuation {
    public boolean flag;
    public Object result;
    public int label;

    public FlagContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TransactionFetcher instance = TransactionFetcher.instance;
        // Only this frame carries state into the call; the other arguments are null, null and
        // false.
        return TransactionFetcher.fetchTronTransactions(null, null, false, this);
    }
}
