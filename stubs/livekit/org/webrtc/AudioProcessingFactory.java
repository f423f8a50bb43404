// Stand-in for the WebRTC SDK's AudioProcessingFactory (not served; see PeerConnectionFactory): the
// type the factory builder takes; no audio is processed.
package livekit.org.webrtc;

public interface AudioProcessingFactory {
}
