package app.chat;

import android.content.Context;

/**
 * Frame handed back to ChatStore2.updateGroupAvatar on each resume; payload, target and thread are kept
 * between steps.
 */
public final class MediaVerifyContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Context context;
    public EncryptedPayload payload;

    public ChatStore2 target;
    public ChatThread thread;
    public final ChatStore2 store;

    public MediaVerifyContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    /**
     * Saves the resumed value, sets label's sign bit, then re-enters updateGroupAvatar.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.updateGroupAvatar(null, null, null, this);
    }
}
