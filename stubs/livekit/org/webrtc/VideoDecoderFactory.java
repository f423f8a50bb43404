// Stand-in for the WebRTC SDK's VideoDecoderFactory (not served; see PeerConnectionFactory).
package livekit.org.webrtc;

public interface VideoDecoderFactory {
    VideoDecoder createDecoder(VideoCodecInfo info);

    default VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
