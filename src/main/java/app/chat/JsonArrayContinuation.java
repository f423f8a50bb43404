/*
 * Frame for the static ChatRepository.parseArray. Between steps it holds a JSONArray, a key
 * string, an index, a count and a List, plus the step and the resumed value. Having no owner, it
 * resumes the static method directly.
 */
package app.chat;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayContinuation extends ContinuationImpl {
    public List items;
    public int index;
    public Object result;
    public String key;
    public JSONArray array;
    public int count;
    public int label;

    public JsonArrayContinuation(Continuation next) {
        super(next);
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return ChatRepository.parseArray(null, this);
    }
}
