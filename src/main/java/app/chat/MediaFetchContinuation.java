/*
 * Suspension frame for VoicePlayer.downloadVoice that keeps the holder between steps. Resuming
 * stores the value, sets label's sign bit and re-enters downloadVoice.
 */
package app.chat;

import app.core.MultiTypeHolder;

public final class MediaFetchContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public MultiTypeHolder holder;
    public final VoicePlayer voicePlayer;

    public MediaFetchContinuation(VoicePlayer voicePlayer, uj.c_2 continuation) {
        super(continuation);
        this.voicePlayer = voicePlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.voicePlayer.downloadVoice(null, this);
    }
}
