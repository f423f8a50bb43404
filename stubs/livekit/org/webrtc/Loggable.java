// Stand-in for the WebRTC SDK's Loggable (not served; see PeerConnectionFactory): the logger LiveKit
// injects at initialize; the stand-in engine writes nothing to it.
package livekit.org.webrtc;

public interface Loggable {
}
