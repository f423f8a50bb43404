/*
 * Suspension frame for the static CallManager.dial, keeping the room token, the call and an
 * attempt count between steps.
 */
package app.chat;

public final class MediaLoadContinuation extends uj.c_2 {
    public int attempt;
    public Object result;
    public int label;
    public RoomToken roomToken;
    public Call call;

    public MediaLoadContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallManager.dial(null, this);
    }
}
