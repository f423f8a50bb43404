package app.wallet.ui2;

import app.chat.RedPacketContract;
import app.chat.StableTokenInfo;

public final class VoiceSaveContinuation extends uj.c_2 {
    public StableTokenInfo query;
    public c2.i1_2 state;
    public RedPacketContract filter;
    public Object result;
    public int flags;

    public VoiceSaveContinuation(sj.d_2 cont) {
        super(cont);
    }

    /**
     * Saves the resumed value in result before re-entering loadBalance, which gets only this
     * object and nulls.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the continuation as being resumed
        this.flags |= Integer.MIN_VALUE;
        return RedPacketKt.loadBalance(null, null, null, null, this);
    }
}
