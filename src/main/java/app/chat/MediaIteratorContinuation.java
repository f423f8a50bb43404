package app.chat;

import android.content.Context;

import java.util.Iterator;

/**
 * Frame handed back to ChatStore2.sendProfileCards on each resume; the iterator position survives here
 * between steps.
 */
public final class MediaIteratorContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Context context;
    public String name;
    public Iterator iterator;
    public final ChatStore2 store;

    public MediaIteratorContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    /**
     * Saves the resumed value and sets label's sign bit before re-entering sendProfileCards.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.sendProfileCards(null, null, this);
    }
}
