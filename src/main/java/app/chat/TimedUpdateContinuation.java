/*
 * Frame for GroupCallManager.checkMicStall. It keeps a CallConnection and a long startedAt across
 * a suspension, with the step and the resumed value, and re-enters checkMicStall on the saved
 * owner.
 */
package app.chat;

import app.call.CallConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedUpdateContinuation extends ContinuationImpl {
    public long startedAt;
    public final GroupCallManager owner;
    public Object result;
    public CallConnection connection;
    public int label;

    public TimedUpdateContinuation(GroupCallManager owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkMicStall(null, this);
    }
}
