/*
 * Resume frame for GroupCallManager.setUserMic that keeps a GroupCallInfo entry across the
 * suspension. On resume it stores the value, flags label and calls setUserMic with null, false and
 * itself.
 */
package app.chat;

import coroutine.Continuation;

public final class CoroutineStepContinuation extends Continuation {
    public Object result;
    public int label;
    public GroupCallInfo entry;
    public final GroupCallManager owner;

    public CoroutineStepContinuation(GroupCallManager manager, Continuation continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setUserMic(null, false, this);
    }
}
