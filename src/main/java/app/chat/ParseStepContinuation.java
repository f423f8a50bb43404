/*
 * Holds only the resumed value and the step label and chains to a Completion. Resuming calls
 * JsonRpc.post again with three nulls and this frame.
 */
package app.chat;

import async.Completion;
import coroutine.Continuation;
import org.json.JSONException;

/**
 * Resume frame for the static JsonRpc.post.
 */
public final class ParseStepContinuation extends Continuation {
    public Object result;
    public int label;

    public ParseStepContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return JsonRpc.post(null, null, null, this);
    }
}
