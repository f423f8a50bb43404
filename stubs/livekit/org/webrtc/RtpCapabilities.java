// Stand-in for the WebRTC SDK's RtpCapabilities (not served; see PeerConnectionFactory): the
// app's files only pass it on.
package livekit.org.webrtc;

public class RtpCapabilities {
}
