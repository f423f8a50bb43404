// Stand-in for the WebRTC SDK's SimulcastVideoEncoderFactory (not served; see PeerConnectionFactory):
// a primary and a fallback factory; it offers the codecs of both (none here) and makes no encoder.
package livekit.org.webrtc;

import java.util.LinkedHashSet;
import java.util.Set;

public class SimulcastVideoEncoderFactory implements VideoEncoderFactory {
    private final VideoEncoderFactory primary;
    private final VideoEncoderFactory fallback;

    public SimulcastVideoEncoderFactory(VideoEncoderFactory primary, VideoEncoderFactory fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public VideoEncoder createEncoder(VideoCodecInfo info) {
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        Set<VideoCodecInfo> codecs = new LinkedHashSet<>();
        for (VideoCodecInfo codec : primary.getSupportedCodecs()) codecs.add(codec);
        if (fallback != null) for (VideoCodecInfo codec : fallback.getSupportedCodecs()) codecs.add(codec);
        return codecs.toArray(new VideoCodecInfo[0]);
    }
}
