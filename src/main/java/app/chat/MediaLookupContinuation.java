/*
 * Suspension frame for the static VoicePlayer.syncPlaybackState, which takes only this frame. A
 * flag survives between steps.
 */
package app.chat;

public final class MediaLookupContinuation extends uj.c_2 {
    public int label;
    public boolean flag;
    public Object result;

    public MediaLookupContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VoicePlayer.syncPlaybackState(this);
    }
}
