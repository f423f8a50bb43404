/*
 * Stops the owner's playback through VoiceRecorder.stopPlayback whenever a MediaPlayer it is
 * registered on reports that playback has completed.
 */
package app.chat;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceRecorder owner;

    public PlayerCompletionListener(VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.owner.stopPlayback();
    }
}
