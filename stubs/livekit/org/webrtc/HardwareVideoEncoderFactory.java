// Stand-in for the WebRTC SDK's HardwareVideoEncoderFactory (not served; see PeerConnectionFactory;
// y0_2 is the same under its R8 name): with no device codecs it offers no codec and makes no encoder.
package livekit.org.webrtc;

public class HardwareVideoEncoderFactory implements VideoEncoderFactory {
    public HardwareVideoEncoderFactory(EglBase.Context sharedContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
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
