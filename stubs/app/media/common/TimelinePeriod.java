// Alias of media3's Timeline.Period (build/aliases/media.txt). This declaration never runs.
package app.media.common;

public final class TimelinePeriod {
    public int windowIndex;
}
