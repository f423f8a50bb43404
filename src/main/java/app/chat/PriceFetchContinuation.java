/*
 * Resume frame for RedPacketContract.getGasPrice, which takes no other arguments. On resume it
 * stores the value, flags label and calls getGasPrice with itself.
 */
package app.chat;

import coroutine.Continuation;

public final class PriceFetchContinuation extends Continuation {
    public Object result;
    public int label;
    public final RedPacketContract owner;

    public PriceFetchContinuation(RedPacketContract contract, Continuation continuation) {
        super(continuation);
        this.owner = contract;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getGasPrice(this);
    }
}
