// Stand-in for the WebRTC SDK's VideoEncoderFactory (not served; see PeerConnectionFactory): the two
// members the app's factories implement.
package livekit.org.webrtc;

public interface VideoEncoderFactory {
    VideoEncoder createEncoder(VideoCodecInfo info);

    VideoCodecInfo[] getSupportedCodecs();
}
