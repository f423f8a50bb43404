// Stand-in for the WebRTC SDK's WrappedVideoDecoderFactory (not served; see PeerConnectionFactory):
// the platform and software decoders behind one factory; with no device codecs here it offers no
// codec and makes no decoder.
package livekit.org.webrtc;

public class WrappedVideoDecoderFactory implements VideoDecoderFactory {
    public WrappedVideoDecoderFactory(EglBase.Context sharedContext) {
    }

    @Override
    public VideoDecoder createDecoder(VideoCodecInfo info) {
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
