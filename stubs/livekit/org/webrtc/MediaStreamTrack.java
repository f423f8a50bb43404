// Stand-in for the WebRTC SDK's MediaStreamTrack (not served; see PeerConnectionFactory): only
// its media types and id (e(), R8's name of id(), and id()).
package livekit.org.webrtc;

public class MediaStreamTrack {
    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;

    public MediaStreamTrack(String id) {
        this.id = id;
    }

    /** id() */
    public String e() {
        return id;
    }

    /** The same id under its own name (ChatActionLambda's copied track request). */
    public String id() {
        return id;
    }
}
