// Stand-in for the WebRTC SDK's RtcCertificatePem (not served; see PeerConnectionFactory): the type
// of an RTCConfiguration field LiveKit copies; no DTLS runs here.
package livekit.org.webrtc;

public class RtcCertificatePem {
}
