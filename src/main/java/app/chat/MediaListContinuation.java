package app.chat;

/**
 * Frame handed back to ChatStore2.getDeviceNumber on each resume; it holds nothing else.
 */
public final class MediaListContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public final ChatStore2 store;

    public MediaListContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    /**
     * Saves the resumed value, sets label's sign bit, then re-enters getDeviceNumber.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.getDeviceNumber(this);
    }
}
