// Stand-in for the WebRTC SDK's RtpParameters (not served; see PeerConnectionFactory): a sender's
// encodings and degradation preference, as LiveKit reads and sets them.
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only encodings and a degradation preference; WebRTC's RtpParameters also carries a
 * transaction id, codecs and header extensions.
 */
public class RtpParameters {
    public enum DegradationPreference { DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED }

    public static class Encoding {
        public String rid;
        public boolean active = true;
        public double bitratePriority = 1.0;
        public int networkPriority = 1;
        public Integer maxBitrateBps;
        public Integer maxFramerate;
        public Integer numTemporalLayers;
        public Double scaleResolutionDownBy;
        public String scalabilityMode;

        public Encoding(String rid, boolean active, Double scaleResolutionDownBy) {
            this.rid = rid;
            this.active = active;
            this.scaleResolutionDownBy = scaleResolutionDownBy;
        }
    }

    public DegradationPreference degradationPreference;
    public final List<Encoding> encodings;

    public RtpParameters() {
        this(new ArrayList<>());
    }

    RtpParameters(List<Encoding> encodings) {
        this.encodings = encodings;
    }
}
