// Reads of the private fields of LiveKit's CommunicationWorkaroundImpl that app/rtc/ResourceCloser
// makes under the alias media.AudioPlayer (its coroutineScope and audioTrack).
package media;

import android.media.AudioTrack;
import io.livekit.android.audio.CommunicationWorkaroundImpl;
import io.livekit.android.util.CloseableCoroutineScope;
import java.lang.reflect.Field;

public final class AudioPlayerCalls {
    private AudioPlayerCalls() {
    }

    public static CloseableCoroutineScope bufferPool(CommunicationWorkaroundImpl player) {
        return (CloseableCoroutineScope) field(player, "coroutineScope");
    }

    public static AudioTrack audioTrack(CommunicationWorkaroundImpl player) {
        return (AudioTrack) field(player, "audioTrack");
    }

    private static Object field(CommunicationWorkaroundImpl player, String name) {
        try {
            Field field = CommunicationWorkaroundImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(player);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
