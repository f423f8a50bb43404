// Stand-in for the WebRTC SDK's SoftwareVideoDecoderFactory (not served; see PeerConnectionFactory):
// with no native codec library it offers no codec and makes no decoder.
package livekit.org.webrtc;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
    @Override
    public VideoDecoder createDecoder(VideoCodecInfo info) {
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
