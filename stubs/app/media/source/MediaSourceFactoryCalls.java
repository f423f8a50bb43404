// The codecs-within-GOP setting of media3's MediaSource.Factory, which the served media3 (1.5.1)
// doesn't have: its factories parse sample dependencies of no codec, so the setting is not kept.
package app.media.source;

import androidx.media3.exoplayer.source.MediaSource;

public final class MediaSourceFactoryCalls {
    private MediaSourceFactoryCalls() {
    }

    public static MediaSource.Factory setOpenCount(MediaSource.Factory factory, int codecs) {
        return factory;
    }
}
