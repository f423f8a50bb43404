package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;
import app.chat.RedPacketCard;

// Holds the suspended state of RedPacketKt.sendRedPacket.
public final class LoadAccountContinuation extends uj.c_2 {
    /**
     * These fields carry sendRedPacket's locals across a suspension, and label records the point
     * to resume from.
     */
    public RedPacketCard card;
    public Object result;
    public int label;
    public bk.a_2 callback;
    public c2.i1_2 firstState;
    public c2.i1_2 secondState;
    public Context context;
    public ChatThread thread;

    public LoadAccountContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // All plain arguments are null on resume. The call works only from this continuation, so
        // the fields must already hold the saved values.
        return RedPacketKt.sendRedPacket(null, null, null, null, null, null, this);
    }
}
