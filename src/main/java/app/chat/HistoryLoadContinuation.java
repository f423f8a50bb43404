/*
 * Frame for TransactionFetcher.fetchTransactionsSafely. It keeps a ChatRepository and an address
 * across a suspension, along with the step in label and the resumed value in result, and
 * resumption calls the method on the saved owner with itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class HistoryLoadContinuation extends ContinuationImpl {
    public ChatRepository repo;
    public Object result;
    public String address;
    public final TransactionFetcher owner;
    public int label;

    public HistoryLoadContinuation(TransactionFetcher owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTransactionsSafely(null, null, null, this);
    }
}
