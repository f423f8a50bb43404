/*
 * Releases one of three resource types chosen by kind. Kind 0 treats the target as an AudioPlayer,
 * closing its buffer pool, stopping it and releasing its AudioTrack. Kind 1 frees a
 * JavaAudioDeviceModule's native reference, and any other kind calls release on an o0.
 */
package app.rtc;

import android.media.AudioTrack;

import java.io.Closeable;

import livekit.org.webrtc.JniCommon;
import livekit.org.webrtc.audio.JavaAudioDeviceModule;
import livekit.org.webrtc.o0;
import media.AudioPlayer;

public final class ResourceCloser implements Closeable {
    public final Object target;

    public ResourceCloser(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int kind;

    public final void close() {
        switch (this.kind) {
            case 0:
                AudioPlayer audioPlayer = (AudioPlayer) this.target;
                audioPlayer.bufferPool.close();
                audioPlayer.stop();
                AudioTrack track = audioPlayer.audioTrack;
                if (track != null) {
                    // Releasing under the track's monitor serialises it with other code locking
                    // that same track; a null track is skipped.
                    synchronized (track) {
                        track.release();
                    }
                }
                return;
            case 1:
                JavaAudioDeviceModule module = (JavaAudioDeviceModule) this.target;
                synchronized (module.nativeLock) {
                    // Zeroing the handle under nativeLock makes a repeated close skip the native
                    // release, so the reference is freed at most once.
                    if (module.nativeAudioDeviceModule != 0) {
                        JniCommon.nativeReleaseRef(module.nativeAudioDeviceModule);
                        module.nativeAudioDeviceModule = 0;
                    }
                }
                return;
            default:
                ((o0) this.target).release();
                return;
        }
    }
}
