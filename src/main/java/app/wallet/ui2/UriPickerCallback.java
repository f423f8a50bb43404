/*
 * Callback for a picked Uri that hands every captured value, the Uri and a branch-derived boolean
 * to MediaPreviewKt.sendAttachment. The constructor stores eighteen values plus branch. invoke
 * passes those eighteen in declaration order, then the Uri, then true for branch 0 or false for
 * any other branch. A null Uri skips the call, and invoke returns Unit either way. Every field is
 * final, so repeated picks reuse the same captured states and scope.
 */
package app.wallet.ui2;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.v_2;
import app.chat.ChatThread;
import app.chat.GroupInfo;
import bk.Function1;
import app.callbacks.i1_2;
import kotlinx.coroutines.CoroutineScope;
import oj.Unit;

// Both branches forward a picked uri; they differ only in the last flag passed on.
public final class UriPickerCallback implements Function1 {
    public final Context context;
    public final CoroutineScope scope;
    public final i1_2 acctState;
    public final GroupInfo contactState;
    public final i1_2 state0;
    public final String s;
    public final ChatThread thread;
    public final i1_2 state1;
    public final i1_2 state2;
    public final i1_2 state3;
    public final i1_2 state4;
    public final i1_2 state5;
    public final i1_2 state6;
    public final i1_2 state7;
    /**
     * flag is a separate captured boolean passed fifteenth, distinct from the trailing boolean
     * that branch selects.
     */
    public final boolean flag;
    public final v_2 lifecycle;
    /**
     * applicationContext is held apart from context and passed seventeenth, after lifecycle.
     */
    public final Context applicationContext;
    public final i1_2 state8;
    public final int branch;

    /**
     * Arguments are listed in the same order invoke forwards them, with branch last.
     */
    public UriPickerCallback(Context ctx, CoroutineScope scope, i1_2 acctState, GroupInfo contactState, i1_2 state0,
                  String s, ChatThread thread, i1_2 state1, i1_2 state2, i1_2 state3, i1_2 state4, i1_2 state5,
                  i1_2 state6, i1_2 state7, boolean flag, v_2 lifecycle, Context applicationContext,
                  i1_2 state8, int branch) {
        // 0 yields true as the last sendAttachment argument; any other value yields false.
        this.branch = branch;
        this.context = ctx;
        this.scope = scope;
        this.acctState = acctState;
        this.contactState = contactState;
        this.state0 = state0;
        this.s = s;
        this.thread = thread;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.flag = flag;
        this.lifecycle = lifecycle;
        this.applicationContext = applicationContext;
        this.state8 = state8;
    }

    @Override
    public final Object invoke(Object uri) {
        int i = this.branch;
        // The cast accepts null; an argument of any other type throws ClassCastException.
        Uri works = (Uri) uri;
        switch (i) {
            case 0:
                // A null Uri returns Unit without calling sendAttachment.
                if (works != null) {
                    MediaPreviewKt.sendAttachment(
                            this.context,
                            this.scope,
                            this.acctState,
                            this.contactState,
                            this.state0,
                            this.s,
                            this.thread,
                            this.state1,
                            this.state2,
                            this.state3,
                            this.state4,
                            this.state5,
                            this.state6,
                            this.state7,
                            this.flag,
                            this.lifecycle,
                            this.applicationContext,
                            this.state8,
                            works,
                            true);
                }
                return Unit.INSTANCE;
            default:
                if (works != null) {
                    // Same call as branch 0 except for the final false.
                    MediaPreviewKt.sendAttachment(
                            this.context,
                            this.scope,
                            this.acctState,
                            this.contactState,
                            this.state0,
                            this.s,
                            this.thread,
                            this.state1,
                            this.state2,
                            this.state3,
                            this.state4,
                            this.state5,
                            this.state6,
                            this.state7,
                            this.flag,
                            this.lifecycle,
                            this.applicationContext,
                            this.state8,
                            works,
                            false);
                }
                return Unit.INSTANCE;
        }
    }
}
