// Stand-in for the WebRTC SDK's AudioTrackSink (not served; see PeerConnectionFactory): a receiver
// of an audio track's samples; the stand-in AudioTrack has none to give, so nothing is declared.
package livekit.org.webrtc;

public interface AudioTrackSink {
}
