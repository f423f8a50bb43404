// media3's video sink controller under a re-homed name (not served in this form): the listener it
// forwards a sink's events to, on its dispatcher, and the last frame time it saw.
package videosink;

import video.GroupIcons;

public class FrameSinkController {
    public Object dispatcher = new Object();
    public Listener listener;
    public boolean zeroTimestampSeen;
    public long lastTimestamp;
    public boolean stopped;

    public FrameSinkController(Listener listener) {
        this.listener = listener;
    }

    /** The sink stopped: no more frames come. */
    public void handleStopped() {
        stopped = true;
    }

    public interface Listener {
        void onError(GroupIcons error);

        void onSizeChanged(int width, int height);

        void onFrameAvailable();

        void onEnded(long lastTimestampUs);
    }
}
