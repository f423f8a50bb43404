/*
 * Suspension frame for PushManager.register that keeps context, name, token and a value between
 * steps. Each resume stores the result, sets label's sign bit and re-enters register.
 */
package app.chat;

import android.content.Context;

public final class MediaRefContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Context context;
    public String name;
    public String token;
    public String value;
    public final PushManager pushManager;

    public MediaRefContinuation(PushManager pushManager, uj.c_2 continuation) {
        super(continuation);
        this.pushManager = pushManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pushManager.register(null, null, this);
    }
}
