/*
 * Frame for ChatStore2.transferOwnership. It saves the peer and inbox id strings, a LabRoom, a
 * Context, a ChatThread and a boolean flag across a suspension, plus the step and the resumed
 * value, and resumption re-enters transferOwnership on the saved owner.
 */
package app.chat;

import android.content.Context;
import app.lab.LabRoom;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public final ChatStore2 owner;
    public Object result;
    public String peer;
    public String inboxId;
    public LabRoom room;
    public Context context;
    public ChatThread thread;
    public boolean flag;
    public int label;

    public PageLoadContinuation(ChatStore2 owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transferOwnership(null, null, null, this);
    }
}
