/*
 * Frame for TransactionFetcher.fetchBlockNumber, reached through the shared
 * TransactionFetcher.instance. It keeps a URL string, a retry count and a chain id across a
 * suspension, with the step and the resumed value.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingStartContinuation extends ContinuationImpl {
    public String url;
    public int retries;
    public Object result;
    public int label;
    public int chainId;

    public RecordingStartContinuation(Continuation next) {
        super(next);
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return TransactionFetcher.instance.fetchBlockNumber(null, this);
    }
}
