// Alias of LiveKit's CommunicationWorkaroundImpl (build/aliases/livekit.txt) under the name
// app/rtc/ResourceCloser uses: bufferPool is its coroutine scope, audioTrack its silent track
// (private fields, read through media.AudioPlayerCalls), stop() its own. Never runs.
package media;

import android.media.AudioTrack;
import io.livekit.android.util.CloseableCoroutineScope;

public final class AudioPlayer {
    public CloseableCoroutineScope bufferPool;
    public AudioTrack audioTrack;

    private AudioPlayer() {
    }

    public void stop() {
        throw new UnsupportedOperationException();
    }
}
