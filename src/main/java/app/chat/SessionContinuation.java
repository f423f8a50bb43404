/*
 * Frame for RedPacketContract.getAllowance. Besides the step and the resumed value, it keeps a
 * RedPacketContract in contract across a suspension, and it re-enters getAllowance on the saved
 * owner.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public RedPacketContract contract;
    public Object result;
    public final RedPacketContract owner;
    public int label;

    public SessionContinuation(RedPacketContract owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAllowance(null, null, this);
    }
}
