// Stand-in for the WebRTC SDK's TurnCustomizer (not served; see PeerConnectionFactory): the type of
// an RTCConfiguration field LiveKit copies; no TURN server is used here.
package livekit.org.webrtc;

public class TurnCustomizer {
}
