// LiveKit's release closers (an R8 group by kind), registered with its CloseableManager: kind 1
// releases the audio device module, kind 2 the EGL base (app.di.AppProvider's).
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
        } else if (kind == 2) {
            ((livekit.org.webrtc.o0) target).release();
        }
    }
}
