// Stand-in for the WebRTC SDK's VideoCodecInfo (not served; see PeerConnectionFactory): a codec's
// name, format parameters and scalability modes.
package livekit.org.webrtc;

import java.util.List;
import java.util.Map;

public class VideoCodecInfo {
    public final String name;
    public final Map<String, String> params;
    public final List<Integer> scalabilityModes;

    public VideoCodecInfo(String name, Map<String, String> params, List<Integer> scalabilityModes) {
        this.name = name;
        this.params = params;
        this.scalabilityModes = scalabilityModes;
    }

    public String getName() {
        return name;
    }
}
