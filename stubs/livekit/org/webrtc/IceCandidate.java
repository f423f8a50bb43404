// Stand-in for the WebRTC SDK's IceCandidate (not served; see PeerConnectionFactory): a candidate
// line and the media section it belongs to, as trickled through LiveKit's signalling.
package livekit.org.webrtc;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }
}
