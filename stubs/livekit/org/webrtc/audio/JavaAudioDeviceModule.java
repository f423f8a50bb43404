// Stand-in for the WebRTC SDK's JavaAudioDeviceModule (not served; see PeerConnectionFactory): with
// no audio device behind it, starting (c) and stopping (d) the recording change nothing.
package livekit.org.webrtc.audio;

import app.audio.PrefHolder;

public class JavaAudioDeviceModule {
    public void c(PrefHolder options) {
    }

    public void d() {
    }
}
