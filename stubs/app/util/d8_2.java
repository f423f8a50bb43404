// A media3 helper under its R8 name in app.util (media/seek/SeekTableMap, a copy of media3's
// Xing seeker): c is the average bitrate of dataSize bytes played over durationUs, handed on to
// media3's Util.scaleLargeValue; unset (C.RATE_UNSET_INT) when either is not known.
package app.util;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

import java.math.RoundingMode;

public final class d8_2 {
    private d8_2() {
    }

    public static int c(long dataSize, long durationUs) {
        if (dataSize <= 0 || durationUs <= 0) {
            return C.RATE_UNSET_INT;
        }
        return (int) Util.scaleLargeValue(dataSize, (long) C.BITS_PER_BYTE * C.MICROS_PER_SECOND, durationUs,
                RoundingMode.HALF_UP);
    }
}
