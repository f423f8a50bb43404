// Stand-in for the WebRTC SDK's RtcError (not served; see PeerConnectionFactory): the outcome of
// RtpTransceiver.setCodecPreferences, which LiveKit drops; the stand-in's preferences always take.
package livekit.org.webrtc;

public class RtcError {
}
