/*
 * Frame for ChatRepository.syncState that keeps a ChatRepository in repo across a suspension,
 * along with the step and the resumed value. Resumption calls syncState on the saved owner.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateUpdateContinuation extends ContinuationImpl {
    public int label;
    public final ChatRepository owner;
    public ChatRepository repo;
    public Object result;

    public StateUpdateContinuation(ChatRepository owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncState(null, null, this);
    }
}
