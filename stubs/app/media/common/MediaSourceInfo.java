// Alias of media3's MediaItem.LocalConfiguration (build/aliases/media.txt). This declaration never
// runs.
package app.media.common;

import android.net.Uri;

public final class MediaSourceInfo {
    public final Uri uri = null;
    public final String mimeType = null;
}
