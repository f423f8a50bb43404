/*
 * Resume frame for TransactionFetcher.fetchTronTokenTransfers that saves a key string and a
 * StableTokenInfo across the suspension. On resume it stores the value and re-enters the method
 * with null arguments and itself.
 */
package app.chat;

import coroutine.Continuation;

public final class KeyResolveContinuation extends Continuation {
    public Object result;
    public int label;
    public String key;
    public final TransactionFetcher owner;
    public StableTokenInfo token;

    public KeyResolveContinuation(TransactionFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTronTokenTransfers(null, null, this);
    }
}
