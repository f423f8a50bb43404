package app.chat;

import async.Completion;
import coroutine.Continuation;
import org.json.JSONException;

/**
 * Resume frame for the static SessionScope.parseStep.
 */
public final class ParseStepContinuation extends Continuation {
    public Object result;
    public int label;

    public ParseStepContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return SessionScope.parseStep(null, null, null, this);
    }
}
