/*
 * Chains straight to the given Completion and keeps only the resumed value and the step label.
 * Resuming re-enters rpcCall with three null arguments and this frame.
 */
package app.chat;

import async.Completion;
import coroutine.Continuation;
import org.json.JSONException;

/**
 * Resume frame for the static JsonRpc.rpcCall.
 */
public final class ParseRetryContinuation extends Continuation {
    public Object result;
    public int label;

    public ParseRetryContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return JsonRpc.rpcCall(null, null, null, this);
    }
}
