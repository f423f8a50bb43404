// Alias of media3's Timeline (build/aliases/media.txt). This declaration never runs.
package app.media.common;

public abstract class MediaTimeline {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window) {
        return window;
    }
}
