// Stand-in for the WebRTC SDK's WebRtcAudioEffects under its R8 name (not served; see
// PeerConnectionFactory): whether the platform offers hardware echo cancelling (b) and noise
// suppression (d), asked of the framework's audio effects.
package livekit.org.webrtc.audio;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

public final class d_2 {
    private d_2() {
    }

    public static boolean b() {
        return AcousticEchoCanceler.isAvailable();
    }

    public static boolean d() {
        return NoiseSuppressor.isAvailable();
    }
}
