// Stand-in for the WebRTC SDK's RtpTransceiver (not served; see PeerConnectionFactory): a media
// section of a stand-in PeerConnection (its mid, type, direction, sender and receiver); its codec
// preferences are kept and the offer names the one codec of its kind.
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RtpTransceiver {
    public enum RtpTransceiverDirection { SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE, STOPPED }

    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;
        final List<String> streamIds;
        final List<RtpParameters.Encoding> sendEncodings;

        public RtpTransceiverInit(RtpTransceiverDirection direction, List<String> streamIds, List<RtpParameters.Encoding> sendEncodings) {
            this.direction = direction;
            this.streamIds = new ArrayList<>(streamIds);
            this.sendEncodings = new ArrayList<>(sendEncodings);
        }
    }

    final String mid;
    final MediaStreamTrack.MediaType mediaType;
    final List<String> streamIds;
    private final RtpSender sender;
    private final RtpReceiver receiver;
    private List<RtpCapabilities.CodecCapability> codecPreferences = Collections.emptyList();

    RtpTransceiver(String mid, MediaStreamTrack.MediaType mediaType, MediaStreamTrack track, RtpTransceiverInit init) {
        this.mid = mid;
        this.mediaType = mediaType;
        this.streamIds = init.streamIds;
        this.sender = new RtpSender(track);
        this.sender.getParameters().encodings.addAll(init.sendEncodings);
        this.receiver = new RtpReceiver(null);
    }

    public MediaStreamTrack.MediaType getMediaType() {
        return mediaType;
    }

    public RtpSender getSender() {
        return sender;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }

    public RtcError setCodecPreferences(List<RtpCapabilities.CodecCapability> codecs) {
        codecPreferences = new ArrayList<>(codecs);
        return new RtcError();
    }
}
