/*
 * Suspension frame for ChatStore2.restoreBackup that keeps the activity between steps.
 * invokeSuspend passes on the JSONException that restoreBackup declares when it is re-entered.
 */
package app.chat;

import cc.solulu.wallet.MainActivity;

import org.json.JSONException;

public final class MediaUploadContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public MainActivity activity;
    public final ChatStore2 store;

    public MediaUploadContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.restoreBackup(null, this);
    }
}
