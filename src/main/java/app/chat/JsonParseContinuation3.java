/*
 * A second frame type for ChatRepository.fetchJson, shaped like JsonFetchContinuation. It keeps
 * only the step and the resumed value, and re-enters fetchJson on the saved owner with this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

/**
 * Resume state for ChatRepository.fetchJson. Re-entry can throw JSONException up to the caller.
 */
public final class JsonParseContinuation3 extends ContinuationImpl {
    public int label;
    public final ChatRepository owner;
    public Object result;

    public JsonParseContinuation3(ChatRepository owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchJson(null, null, this);
    }
}
