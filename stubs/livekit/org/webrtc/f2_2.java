// Stand-in for the WebRTC SDK's native-wrapping video encoder under its R8 name (not served; see
// PeerConnectionFactory): an encoder that needs no adapter.
package livekit.org.webrtc;

public interface f2_2 extends VideoEncoder {
}
