// Stand-in for the WebRTC SDK's RtpSender (not served; see PeerConnectionFactory): the track it
// sends, its id and its send parameters (the encodings given when its transceiver was added), kept
// as set; nothing is sent.
package livekit.org.webrtc;

import java.util.UUID;

public class RtpSender {
    private final String id = UUID.randomUUID().toString();
    private MediaStreamTrack track;
    private RtpParameters parameters = new RtpParameters();

    public RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public String id() {
        return id;
    }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public RtpParameters getParameters() {
        return parameters;
    }

    public boolean setParameters(RtpParameters parameters) {
        this.parameters = parameters;
        return true;
    }
}
