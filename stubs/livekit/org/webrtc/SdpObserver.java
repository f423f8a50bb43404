// Stand-in for the WebRTC SDK's SdpObserver (not served; see PeerConnectionFactory): only the
// failure the stand-in PeerConnection can report.
package livekit.org.webrtc;

public interface SdpObserver {
    void onCreateFailure(String error);
}
