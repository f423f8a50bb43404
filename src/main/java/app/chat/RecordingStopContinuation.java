/*
 * Frame for TransactionFetcher.fetchTokenTransfers. It keeps a StableTokenInfo, a Chain and a
 * boolean flag across a suspension, plus the step and the resumed value.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingStopContinuation extends ContinuationImpl {
    public StableTokenInfo token;
    public Object result;
    public int label;
    public Chain chain;
    public boolean flag;

    public RecordingStopContinuation(Continuation next) {
        super(next);
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        TransactionFetcher transactionFetcher = TransactionFetcher.instance;
        // Resumes through the shared TransactionFetcher.instance, passing this frame as the last
        // argument.
        return transactionFetcher.fetchTokenTransfers(null, null, null, null, false, 0, 0, this);
    }
}
