/*
 * Resume frame for RedPacketContract.getPacket2 with a second RedPacketContract slot saved across
 * suspensions. invokeSuspend stores the resumed value and calls getPacket2 with null and itself.
 */
package app.chat;

import coroutine.Continuation;

public final class LockStepContinuation extends Continuation {
    public Object result;
    public int label;
    public final RedPacketContract owner;
    public RedPacketContract owner2;

    public LockStepContinuation(RedPacketContract contract, Continuation continuation) {
        super(continuation);
        this.owner = contract;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPacket2(null, this);
    }
}
