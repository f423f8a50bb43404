// Stand-in for the WebRTC SDK's MediaStreamTrack (not served; see PeerConnectionFactory): only
// its media types.
package livekit.org.webrtc;

public class MediaStreamTrack {
    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }
}
