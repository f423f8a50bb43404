/*
 * Resume frame that stores the value it was resumed with and then re-enters
 * RedPacketContract.ethCall with itself.
 */
package app.chat;

import coroutine.Continuation;
import org.json.JSONException;

public final class ChainStepContinuation extends Continuation {
    public Object result;
    public int label;
    public final RedPacketContract owner;

    public ChainStepContinuation(RedPacketContract contract, Continuation continuation) {
        super(continuation);
        this.owner = contract;
    }

    @Override
    public Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments go in as null, so whatever ethCall needs after resuming has to come from
        // this frame.
        return this.owner.ethCall(null, null, this);
    }
}
