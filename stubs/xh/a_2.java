// LiveKit's release closers (an R8 group by kind), registered with its CloseableManager: kind 1
// releases the audio device module. Kind 2 (the EGL base's release) has no EGL base to release
// while the WebRTC SDK is not served.
package xh;

import java.io.Closeable;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

public final class a_2 implements Closeable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void close() {
        if (kind == 1) {
            ((JavaAudioDeviceModule) target).release();
        }
    }
}
