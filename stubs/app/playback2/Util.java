// media3's Util under the re-homed name its callers use, handing on to media3's own:
// inferContentType (by URI and MIME type), usToMs, ceilDivide; DEFAULT_TEXT is the static R8 kept
// read for the class's initialization.
package app.playback2;

import android.net.Uri;

public final class Util {
    public static final String DEFAULT_TEXT = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

    private Util() {
    }

    public static int inferContentType(Uri uri, String mimeType) {
        return androidx.media3.common.util.Util.inferContentTypeForUriAndMimeType(uri, mimeType);
    }

    public static long usToMs(long timeUs) {
        return androidx.media3.common.util.Util.usToMs(timeUs);
    }

    public static int ceilDivide(int numerator, int denominator) {
        return androidx.media3.common.util.Util.ceilDivide(numerator, denominator);
    }
}
