/*
 * Suspension frame for the static GroupCallManager.sendHeartbeat, keeping call info and an attempt
 * count between steps. It holds no owner reference.
 */
package app.chat;

public final class MediaDownloadContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public GroupCallInfo callInfo;
    public int attempt;

    public MediaDownloadContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GroupCallManager.sendHeartbeat(null, this);
    }
}
