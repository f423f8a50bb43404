/*
 * Resume frame for TransactionFetcher.fetchSolanaTransactions. invokeSuspend saves the resumed
 * value, sets the top bit of label and calls the method again with a null first argument and
 * itself.
 */
package app.chat;

import coroutine.Continuation;
import org.json.JSONException;

public final class JsonRetryContinuation extends Continuation {
    public Object result;
    public int label;
    public final TransactionFetcher owner;

    public JsonRetryContinuation(TransactionFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSolanaTransactions(null, this);
    }
}
