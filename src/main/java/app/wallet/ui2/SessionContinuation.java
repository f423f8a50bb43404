package app.wallet.ui2;

import android.content.Context;

/**
 * Keeps the values of sendReadReceipts, including timestamp, across suspensions. Re-entering with
 * this object resumes at the step recorded in label.
 */
public final class SessionContinuation extends uj.c_2 {

    public Object result;

    public c2.i1_2 state;

    public Context context;

    public String chatId;

    public long timestamp;

    public int label;

    public SessionContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return MediaPreviewKt.sendReadReceipts(null, false, null, null, null, null, null, null, this);
    }
}
