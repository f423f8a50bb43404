// Stand-in for the WebRTC SDK's JavaAudioDeviceModule (not served; see PeerConnectionFactory): the
// audio module its builder (b_2) makes, holding the builder's settings; with no engine it has no
// native module (0); release() drops it.
package livekit.org.webrtc.audio;

public class JavaAudioDeviceModule {
    public final Object nativeLock = new Object();
    public long nativeAudioDeviceModule;
    public final b_2 settings;

    public JavaAudioDeviceModule(b_2 settings) {
        this.settings = settings;
    }

    /** Releases the native module (none without an engine). */
    public void release() {
        synchronized (nativeLock) {
            nativeAudioDeviceModule = 0;
        }
    }
}
