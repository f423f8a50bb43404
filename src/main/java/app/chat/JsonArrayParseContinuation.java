/*
 * Resume frame for the static SessionScope.parseArray. Its fields save a JSONArray, a JSONObject
 * with an Iterator and a key string, two ints and a List across a suspension.
 */
package app.chat;

import java.util.Iterator;
import java.util.List;

import async.Completion;
import coroutine.Continuation;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayParseContinuation extends Continuation {
    public int count;
    public int index;
    public JSONArray array;
    public JSONObject object;
    public Object result;
    public Iterator keys;
    public List items;
    public int label;
    public String key;

    public JsonArrayParseContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry; only this frame is passed.
        return SessionScope.parseArray(null, this);
    }
}
