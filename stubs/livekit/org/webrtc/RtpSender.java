// Stand-in for the WebRTC SDK's RtpSender (not served; see PeerConnectionFactory): the track it
// sends.
package livekit.org.webrtc;

public class RtpSender {
    private final MediaStreamTrack track;

    public RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
