/*
 * Resume frame for EthRpc.getSuggestedGasPrice. It saves the resumed value, sets the top bit of
 * label and re-enters the method with a null argument and itself.
 */
package app.chat;

import coroutine.Continuation;

public final class StoreResetContinuation extends Continuation {
    public Object result;
    public int label;
    public final EthRpc owner;

    public StoreResetContinuation(EthRpc rpc, Continuation continuation) {
        super(continuation);
        this.owner = rpc;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSuggestedGasPrice(null, this);
    }
}
