// media3's VideoSink.VideoSinkException under a re-homed name: a video sink's failure.
package video;

public class GroupIcons extends Exception {
    public GroupIcons(Throwable cause) {
        super(cause);
    }
}
