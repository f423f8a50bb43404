/*
 * Suspension frame for ChatStore2.storeMedia that keeps name and lab room between steps. Resuming
 * stores the value, sets label's sign bit and re-enters storeMedia.
 */
package app.chat;

import app.lab.LabRoom;

public final class MediaStoreContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public String name;
    public LabRoom room;
    public final ChatStore2 store;

    public MediaStoreContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.storeMedia(null, null, null, this);
    }
}
