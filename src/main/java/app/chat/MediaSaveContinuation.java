/*
 * Suspension frame for ChatStore2.sendReadReceipt that holds only result and label. Each resume
 * re-enters sendReadReceipt with a null first argument.
 */
package app.chat;

public final class MediaSaveContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public final ChatStore2 store;

    public MediaSaveContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.sendReadReceipt(null, this);
    }
}
