/*
 * Suspension frame for PushManager.logout that keeps the activity between steps. invokeSuspend
 * passes on the JSONException that logout declares.
 */
package app.chat;

import cc.solulu.wallet.MainActivity;

import org.json.JSONException;

public final class MediaDeleteContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public MainActivity activity;
    public final PushManager pushManager;

    public MediaDeleteContinuation(PushManager pushManager, uj.c_2 continuation) {
        super(continuation);
        this.pushManager = pushManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pushManager.logout(null, this);
    }
}
