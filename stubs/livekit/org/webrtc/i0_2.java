// Stand-in for the WebRTC SDK's EglBase.Context under its R8 name (not served; see
// PeerConnectionFactory): the shared EGL context a hardware codec renders into.
package livekit.org.webrtc;

public interface i0_2 {
}
