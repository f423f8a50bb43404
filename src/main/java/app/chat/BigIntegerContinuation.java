/*
 * Resume frame for RedPacketContract.quoteFee. It keeps the step label and the saved locals owner,
 * sign and value across a suspension.
 */
package app.chat;

import java.math.BigInteger;

import coroutine.Continuation;

public final class BigIntegerContinuation extends Continuation {
    public Object result;
    public int label;
    public RedPacketContract owner;
    public int sign;
    public BigInteger value;
    public final RedPacketContract contract;

    public BigIntegerContinuation(RedPacketContract contract, Continuation continuation) {
        super(continuation);
        this.contract = contract;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the low 31 bits of label stay
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.contract.quoteFee(0, this);
    }
}
