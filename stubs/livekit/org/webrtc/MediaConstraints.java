// Stand-in for the WebRTC SDK's MediaConstraints (not served; see PeerConnectionFactory): the
// offer's constraints, none set by its one caller (app.call.MediaPollSuspendLambda kind 0).
package livekit.org.webrtc;

public class MediaConstraints {
}
