// Stand-in for the WebRTC SDK's RtpCapabilities (not served; see PeerConnectionFactory): the codecs
// a sender can use; with no codec library the factory reports none.
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RtpCapabilities {
    public static class CodecCapability {
        public int preferredPayloadType;
        public String name;
        public MediaStreamTrack.MediaType kind;
        public String mimeType;
        public Map<String, String> parameters;
    }

    public List<CodecCapability> codecs = new ArrayList<>();
}
