// Stand-in for the WebRTC SDK's JavaAudioDeviceModule (not served; see PeerConnectionFactory): the
// audio module its builder (b_2) makes, holding the builder's settings; with no audio device or
// engine behind it, starting (c) and stopping (d) the recording change nothing, and it has no native
// module (0); release() drops it. The native handle and its lock are as the closer reads them.
package livekit.org.webrtc.audio;

import app.audio.PrefHolder;

public class JavaAudioDeviceModule {
    public final Object nativeLock = new Object();
    public long nativeAudioDeviceModule;
    public final b_2 settings;

    public JavaAudioDeviceModule() {
        this(null);
    }

    public JavaAudioDeviceModule(b_2 settings) {
        this.settings = settings;
    }

    public void c(PrefHolder options) {
    }

    public void d() {
    }

    /** Releases the native module (none without an engine). */
    public void release() {
        synchronized (nativeLock) {
            nativeAudioDeviceModule = 0;
        }
    }
}
