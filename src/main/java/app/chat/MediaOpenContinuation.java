/*
 * Suspension frame for the static CallManager.awaitServerAck that keeps context and id between
 * steps. Resuming re-enters it with null arguments.
 */
package app.chat;

import android.content.Context;

public final class MediaOpenContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Context context;
    public String id;

    public MediaOpenContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallManager.awaitServerAck(null, null, this);
    }
}
