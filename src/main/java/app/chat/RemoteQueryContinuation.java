/*
 * Frame for GroupCallManager.lowerUserHand that saves only the step and the resumed value. When
 * resumed, it re-enters lowerUserHand on the saved owner with itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteQueryContinuation extends ContinuationImpl {
    public int label;
    public final GroupCallManager owner;
    public Object result;

    public RemoteQueryContinuation(GroupCallManager owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lowerUserHand(null, this);
    }
}
