// Alias of media3's MediaItem (build/aliases/media.txt). This declaration never runs.
package app.media.common;

public final class MediaItemInfo {
    public final MediaSourceInfo localConfiguration = null;
}
