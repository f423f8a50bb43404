/*
 * Holds the state of one MediaPreviewKt.prefetchMedia call in public fields. invokeSuspend stores
 * its argument in result, sets the top bit of index and calls prefetchMedia again with this object
 * as the final argument.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;
import app.chat.GroupInfo;

public final class WalletSyncContinuation extends uj.c_2 {
    public c2.i1_2 stateA;
    public Context context;
    public c2.i1_2 stateB;
    public c2.i1_2 stateC;
    public c2.i1_2 stateD;
    public GroupInfo config;
    public c2.i1_2 stateE;
    public c2.i1_2 stateF;
    public String name;
    public c2.i1_2 stateG;
    public c2.i1_2 stateH;
    public c2.i1_2 stateI;
    public ChatThread account;
    public androidx.lifecycle.v_2 lifecycleOwner;
    public Context context1;
    public boolean flag;
    public Object result;
    public c2.i1_2 state;
    public int index;

    public WalletSyncContinuation(sj.d_2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object value) {
        result = value;
        // For example, index 2 becomes -2147483646.
        index |= Integer.MIN_VALUE;
        // Of the seventeen arguments before this, the fourteenth is false and all the others are
        // null.
        return MediaPreviewKt.prefetchMedia(null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, this);
    }
}
