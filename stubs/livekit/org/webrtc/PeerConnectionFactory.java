// Stand-in for the WebRTC SDK's PeerConnectionFactory (io.github.webrtc-sdk:android-prefixed, a
// device-level media engine not served here): a plain stand-in with only the member the app's
// files call. It has no engine, so the capabilities it reports name no codec, and a connection it
// creates never connects.
package livekit.org.webrtc;

public class PeerConnectionFactory {
    public RtpCapabilities getRtpSenderCapabilities(MediaStreamTrack.MediaType mediaType) {
        return new RtpCapabilities();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration) {
        return new PeerConnection();
    }
}
