/*
 * Frame for GroupCallManager.collectAudioStats. It keeps a CallConnection across a suspension with
 * the step and the resumed value, and re-enters collectAudioStats on the saved owner when resumed.
 */
package app.chat;

import app.call.CallConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreUpdateContinuation extends ContinuationImpl {
    public int label;
    public final GroupCallManager owner;
    public Object result;
    public CallConnection connection;

    public StoreUpdateContinuation(GroupCallManager owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectAudioStats(null, this);
    }
}
