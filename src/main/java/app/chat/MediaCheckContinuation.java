package app.chat;

/**
 * Frame handed back to TransactionFetcher.fetchTransactions on each resume; attempt, chain, address and
 * token info are kept between steps.
 */
public final class MediaCheckContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public int attempt;
    public Chain chain;
    public String address;
    public StableTokenInfo tokenInfo;
    public final TransactionFetcher fetcher;

    public MediaCheckContinuation(TransactionFetcher transactionFetcher, uj.c_2 continuation) {
        super(continuation);
        this.fetcher = transactionFetcher;
    }

    /**
     * Saves the resumed value and sets label's sign bit before re-entering fetchTransactions.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchTransactions(null, null, null, this);
    }
}
