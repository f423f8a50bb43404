/*
 * Frame for CallTokenFetcher.fetchCallToken holding only the step and the resumed value. On
 * resumption it calls fetchCallToken on the saved fetcher with itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallTokenFetcher fetcher;

    public ServiceCallContinuation(CallTokenFetcher fetcher, ContinuationImpl next) {
        super(next);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchCallToken(null, null, this);
    }
}
