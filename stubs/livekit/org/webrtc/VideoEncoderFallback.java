// Stand-in for the WebRTC SDK's VideoEncoderFallback (not served; see PeerConnectionFactory): the
// primary encoder and the one used when it fails.
package livekit.org.webrtc;

public class VideoEncoderFallback implements VideoEncoder {
    public final VideoEncoder fallback;
    public final VideoEncoder primary;

    public VideoEncoderFallback(VideoEncoder fallback, VideoEncoder primary) {
        this.fallback = fallback;
        this.primary = primary;
    }
}
