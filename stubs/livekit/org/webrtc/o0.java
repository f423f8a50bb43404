// Stand-in for the WebRTC SDK's EglBase under its R8 name (not served; see PeerConnectionFactory):
// release() frees the EGL context. Only the member app/rtc/ResourceCloser calls.
package livekit.org.webrtc;

public interface o0 {
    void release();
}
