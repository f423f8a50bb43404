// Stand-in for the WebRTC SDK's HardwareVideoEncoderFactory under its R8 name (not served; see
// PeerConnectionFactory): with no device codecs it offers no codec and makes no encoder.
package livekit.org.webrtc;

public class y0_2 implements VideoEncoderFactory {
    public final i0_2 sharedContext;

    public y0_2(i0_2 sharedContext) {
        this.sharedContext = sharedContext;
    }

    @Override
    public VideoEncoder createEncoder(VideoCodecInfo info) {
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
