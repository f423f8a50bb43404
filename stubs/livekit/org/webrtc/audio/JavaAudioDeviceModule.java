// Stand-in for the WebRTC SDK's JavaAudioDeviceModule (not served; see PeerConnectionFactory): with
// no audio device behind it, starting (c) and stopping (d) the recording change nothing; the native
// handle (0 once released) and its lock as the closer reads them.
package livekit.org.webrtc.audio;

import app.audio.PrefHolder;

public class JavaAudioDeviceModule {
    public final Object nativeLock = new Object();
    public long nativeAudioDeviceModule;

    public void c(PrefHolder options) {
    }

    public void d() {
    }
}
