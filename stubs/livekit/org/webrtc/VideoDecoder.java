// Stand-in for the WebRTC SDK's VideoDecoder (not served; see PeerConnectionFactory).
package livekit.org.webrtc;

public interface VideoDecoder {
}
