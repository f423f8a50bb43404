// Alias of media3's MediaSource.MediaPeriodId (build/aliases/media.txt). This declaration never runs.
package app.media.source;

public final class MediaPeriodId {
    public final Object periodUid = null;

    public boolean isAd() {
        return false;
    }
}
