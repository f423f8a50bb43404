// Alias of media3's Timeline.Window (build/aliases/media.txt). This declaration never runs.
package app.media.common;

public final class TimelineWindow {
    public MediaItemInfo mediaItem;
    public long durationUs;
    public boolean isDynamic;
    public boolean isPlaceholder;

    public boolean isLive() {
        return false;
    }
}
