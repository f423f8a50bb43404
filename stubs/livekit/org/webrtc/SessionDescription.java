// Stand-in for the WebRTC SDK's SessionDescription (not served; see PeerConnectionFactory): the
// remote answer LiveKit's publisher transport applies (app.call.SessionAnswerCoroutine kind 0); no
// member is called.
package livekit.org.webrtc;

public class SessionDescription {
}
