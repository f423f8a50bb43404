package app.chat;

/**
 * Frame handed back to TransactionFetcher.fetchBlockNumber on each resume, keeping hash between
 * steps.
 */
public final class MediaNameContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public String hash;
    public final TransactionFetcher fetcher;

    public MediaNameContinuation(TransactionFetcher transactionFetcher, uj.c_2 continuation) {
        super(continuation);
        this.fetcher = transactionFetcher;
    }

    /**
     * Saves the resumed value, sets label's sign bit, then re-enters fetchBlockNumber.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchBlockNumber(null, this);
    }
}
