// Stand-in for the WebRTC SDK's EGL context (EglBase.Context under its R8 name; not served, see
// PeerConnectionFactory): the app's files only pass it on to the codec factories.
package livekit.org.webrtc;

public interface i0_2 {
}
