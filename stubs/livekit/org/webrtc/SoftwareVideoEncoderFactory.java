// Stand-in for the WebRTC SDK's SoftwareVideoEncoderFactory (not served; see PeerConnectionFactory):
// with no native codec library it offers no codec and makes no encoder.
package livekit.org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    @Override
    public VideoEncoder createEncoder(VideoCodecInfo info) {
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
