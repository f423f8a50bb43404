// Stand-in for the WebRTC SDK's RtpReceiver (not served; see PeerConnectionFactory): a receiver's id
// and the track it would receive (none arrives without media).
package livekit.org.webrtc;

import java.util.UUID;

public class RtpReceiver {
    private final String id = UUID.randomUUID().toString();
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
