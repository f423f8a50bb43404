/*
 * Suspension frame for the static GroupCallManager.joinWithRetry. Between suspension points it
 * keeps the attempt and max-attempt counters, the ids, the URL, the last JSON response and the
 * status codes.
 */
package app.chat;

import org.json.JSONObject;

public final class MediaHashContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public int attempt;
    public int maxAttempts;
    public String id;
    public JSONObject response;
    public String name;
    public int index;
    public String url;
    public int count;
    public int status;
    public int code;

    public MediaHashContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GroupCallManager.joinWithRetry(null, null, null, this);
    }
}
