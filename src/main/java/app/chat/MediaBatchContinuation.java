/*
 * Suspension frame for RpcNodeSelector.requestWithFallback. Between steps it keeps the node list,
 * the chain, the request block, and the index, attempt, count and round counters.
 */
package app.chat;

import java.util.List;

public final class MediaBatchContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public int index;
    public int attempt;
    public int count;
    public int round;
    public List nodes;
    public Chain chain;
    public bk.o block;
    public final RpcNodeSelector selector;

    public MediaBatchContinuation(RpcNodeSelector rpcNodeSelector, uj.c_2 continuation) {
        super(continuation);
        this.selector = rpcNodeSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.selector.requestWithFallback(null, null, this);
    }
}
