/*
 * Suspension frame for VoicePlayer.play that keeps the holder and position between steps. Resuming
 * re-enters play with null and zero, since the real values are kept here.
 */
package app.chat;

import app.core.MultiTypeHolder;

public final class MediaSizeContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public MultiTypeHolder holder;
    public int position;
    public final VoicePlayer voicePlayer;

    public MediaSizeContinuation(VoicePlayer voicePlayer, uj.c_2 continuation) {
        super(continuation);
        this.voicePlayer = voicePlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.voicePlayer.play(null, 0, this);
    }
}
