// Stand-in for the WebRTC SDK's VideoEncoder (not served; see PeerConnectionFactory): the app's
// files only pass encoders on.
package livekit.org.webrtc;

public interface VideoEncoder {
}
