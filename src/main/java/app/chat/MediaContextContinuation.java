package app.chat;

import android.content.Context;

/**
 * Frame handed back to ChatStore2.setAdmin on each resume; value, context and flag are
 * kept between steps.
 */
public final class MediaContextContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Boolean value;
    public Context context;
    public boolean flag;
    public final ChatStore2 store;

    public MediaContextContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    /**
     * Saves the resumed value, sets label's sign bit, then re-enters setAdmin.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.setAdmin(null, null, null, false, this);
    }
}
