/*
 * Frame for ChatStore2.hideConversation. It keeps a Context between steps, the step in label and
 * the resumed value in result, and re-enters hideConversation with itself on resumption.
 */
package app.chat;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public int label;
    public final ChatStore2 owner;
    public Object result;
    public Context context;

    public ContextContinuation(ChatStore2 owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hideConversation(null, null, this);
    }
}
