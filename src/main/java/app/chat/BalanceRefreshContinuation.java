/*
 * Holds the state GroupCallManager.sendHeartbeat keeps while suspended: the token, context, key,
 * connection, enabled flag and call info it was using, the step reached in label, and the value it
 * is resumed with in result.
 */
package app.chat;

import android.content.Context;
import app.call.CallConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import oj.k_2;

/**
 * Resume state for GroupCallManager.sendHeartbeat. enabled is a boxed Boolean, so it can also hold
 * null.
 */
public final class BalanceRefreshContinuation extends ContinuationImpl {
    public final GroupCallManager owner;
    public Object result;
    public String token;
    public Context context;
    public k_2 key;
    public CallConnection connection;
    public Boolean enabled;
    public GroupCallInfo info;
    public int label;

    public BalanceRefreshContinuation(GroupCallManager owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        // Setting the sign bit flags a resumption and leaves the step number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendHeartbeat(null, this);
    }
}
