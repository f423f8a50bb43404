/*
 * Carries the values of one MediaPreviewKt.loadConversation call in public fields. invokeSuspend
 * saves its argument in result, sets the top bit of labelIndex and calls loadConversation again
 * with itself as the final argument. No field other than result and labelIndex is set here.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;
import app.chat.GroupInfo;
import app.lab.AccountRepository;
import app.lab.LabRoom;

public final class WalletLoadContinuation extends uj.c_2 {
    public c2.i1_2 stateA;
    public Context context;
    public c2.i1_2 stateB;
    public c2.i1_2 stateC;
    public c2.i1_2 stateD;
    public c2.i1_2 stateE;
    public AccountRepository request;
    public String name;
    public ChatThread address;
    public ChatThread account;
    public LabRoom session;
    public GroupInfo wallet;
    public String title;
    public androidx.lifecycle.v_2 lifecycleOwner;
    public boolean isLoading;
    public c2.i1_2 stateF;
    public boolean isRefreshing;
    public c2.i1_2 stateG;
    public c2.i1_2 stateH;
    public Context context1;
    public int savedIndex;
    public Object result;
    public int labelIndex;

    public WalletLoadContinuation(sj.d_2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object value) {
        result = value;
        // For example, labelIndex 3 becomes -2147483645.
        labelIndex |= Integer.MIN_VALUE;
        // Of the sixteen arguments before this, the thirteenth is false and all the others are
        // null.
        return MediaPreviewKt.loadConversation(null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, this);
    }
}
