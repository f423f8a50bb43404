/*
 * Resumes RedPacketKt.refreshStatus after a suspension. It keeps the resumed value in result, sets
 * the sign bit of flags, and re-enters refreshStatus with only this object and nulls.
 */
package app.wallet.ui2;

public final class PlaybackContinuation extends uj.c_2 {
    public c2.i1_2 state;
    public c2.i1_2 state2;
    public Object result;
    public int flags;

    public PlaybackContinuation(sj.d_2 cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the continuation as being resumed
        this.flags |= Integer.MIN_VALUE;
        return RedPacketKt.refreshStatus(null, null, 0, null, this);
    }
}
