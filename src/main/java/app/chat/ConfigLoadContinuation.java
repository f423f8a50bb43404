/*
 * Resume frame for SessionScope.loadConfig. It holds the resumed value and the step label between
 * suspensions.
 */
package app.chat;

import coroutine.Continuation;
import org.json.JSONException;

public final class ConfigLoadContinuation extends Continuation {
    public Object result;
    public int label;
    public final SessionScope session;

    public ConfigLoadContinuation(SessionScope session, Continuation continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null on re-entry; only this frame is passed through.
        return this.session.loadConfig(null, null, null, this);
    }
}
