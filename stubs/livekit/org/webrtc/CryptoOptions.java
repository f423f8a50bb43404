// Stand-in for the WebRTC SDK's CryptoOptions (not served; see PeerConnectionFactory): the type of an
// RTCConfiguration field LiveKit copies; no media is encrypted here.
package livekit.org.webrtc;

public final class CryptoOptions {
}
