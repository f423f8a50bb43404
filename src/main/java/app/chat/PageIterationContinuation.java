/*
 * Frame that keeps the address, chain, token and token list for WalletUtils.loadHistory between
 * suspensions, with the step in label and the resumed value in result.
 */
package app.chat;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the static WalletUtils.loadHistory; iterator keeps the loop position
 * across suspension.
 */
public final class PageIterationContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public String address;
    public Chain chain;
    public StableTokenInfo token;
    public List tokens;
    public int label;

    public PageIterationContinuation(Continuation next) {
        super(next);
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        // The sign bit flags a resumption without losing the step, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return WalletUtils.loadHistory(null, null, this);
    }
}
