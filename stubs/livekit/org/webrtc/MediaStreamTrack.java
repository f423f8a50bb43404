// Stand-in for the WebRTC SDK's MediaStreamTrack (not served; see PeerConnectionFactory): a track's
// id (e(), R8's name of id(), and id()), its kind, its enabled flag and disposal; no media flows.
package livekit.org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;
    private boolean enabled = true;
    private boolean disposed;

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

    public String kind() {
        return AUDIO_TRACK_KIND;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }
}
