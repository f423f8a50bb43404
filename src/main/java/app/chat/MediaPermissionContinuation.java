package app.chat;

import cc.solulu.wallet.MainActivity;

/**
 * Frame handed back to ChatStore2.wipeAndResetDatabase on each resume; value, activity and flag
 * are kept between steps.
 */
public final class MediaPermissionContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Object value;
    public MainActivity activity;
    public boolean flag;
    public final ChatStore2 store;

    public MediaPermissionContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    /**
     * Saves the resumed value and sets the sign bit of label before re-entering
     * wipeAndResetDatabase.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.wipeAndResetDatabase(null, false, this);
    }
}
