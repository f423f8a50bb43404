/*
 * Exposes public fields for state holders, contexts, chat objects and strings next to label and
 * result. invokeSuspend only writes result and label, then reenters sendMedia with itself.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;
import app.chat.GroupInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of MediaPreviewKt.sendMedia
public final class StateMachineContinuation extends ContinuationImpl {
    public c2.i1_2 accountState;
    public c2.i1_2 balanceState;
    public c2.i1_2 priceState;
    public c2.i1_2 feeState;
    public c2.i1_2 gasState;
    public c2.i1_2 limitState;
    public c2.i1_2 slippageState;
    public Context context;
    public c2.i1_2 amountState;
    public c2.i1_2 selectionState;
    public ChatThread viewModel;
    public GroupInfo repository;
    public String query;
    public boolean isLoading;
    public Context appContext;
    public androidx.lifecycle.v_2 lifecycleOwner;
    public String hash;
    public int label;
    public Object result;

    public StateMachineContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // All seventeen leading parameters are null or false, so a resumed call can get its values
        // only from this object, which is the last argument.
        return MediaPreviewKt.sendMedia(null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, this);
    }
}
