package app.chat;

import android.content.Context;

/**
 * Frame handed back to ChatStore2.markAllRead on each resume, keeping context and name between
 * steps.
 */
public final class MediaPrepareContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Context context;
    public String name;
    public final ChatStore2 store;

    public MediaPrepareContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    /**
     * Saves the resumed value and sets the sign bit of label before re-entering markAllRead.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.markAllRead(null, null, this);
    }
}
