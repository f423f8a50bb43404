/*
 * Suspension frame for ChatStore2.resolveMediaUrl that keeps room, name and URL between steps.
 * Resuming re-enters resolveMediaUrl with four null arguments.
 */
package app.chat;

import app.lab.LabRoom;

public final class MediaUrlContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public LabRoom room;
    public String name;
    public String url;
    public final ChatStore2 store;

    public MediaUrlContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.resolveMediaUrl(null, null, null, null, this);
    }
}
