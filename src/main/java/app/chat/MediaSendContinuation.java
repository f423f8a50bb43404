/*
 * Suspension frame for ChatStore2.sendMedia that keeps the red packet card and lab room between
 * steps. Resuming re-enters sendMedia with three null arguments.
 */
package app.chat;

import app.lab.LabRoom;

public final class MediaSendContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public RedPacketCard card;
    public LabRoom room;
    public final ChatStore2 store;

    public MediaSendContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.sendMedia(null, null, null, this);
    }
}
