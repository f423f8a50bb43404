// Stand-in for the WebRTC SDK's EglBase under its R8 name (not served; see PeerConnectionFactory):
// release() frees the EGL context. The members app/rtc/ResourceCloser and app.di.AppProvider call:
// e is EglBase.create(sharedContext, configAttributes) with b, CONFIG_PLAIN; with no EGL here
// (WebRTC's renderer is not served), the base it makes holds no context.
package livekit.org.webrtc;

public interface o0 {
    int[] b = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3040, 4, 0x3038};

    void release();

    static o0 e(Object sharedContext, int[] configAttributes) {
        return () -> {
        };
    }
}
