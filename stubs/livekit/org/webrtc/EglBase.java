// Stand-in for the WebRTC SDK's EglBase (not served; see PeerConnectionFactory): the EGL base
// LiveKit's RTCModule creates for its codec factories; with no renderer or codec here it holds no
// EGL context, and release() has nothing to free.
package livekit.org.webrtc;

public interface EglBase {
    int[] CONFIG_PLAIN = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3038};

    /** The EGL context handed to the codec factories (none is made). */
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }

    Context getEglBaseContext();

    void release();
}
