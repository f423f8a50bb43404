// media3's Util under its R8 name in app.playback2 (media/seek/SeekTableMap): d is
// binarySearchFloor, staying in bounds; h is constrainValue. Both hand on to media3's Util.
package app.playback2;

import androidx.media3.common.util.Util;

public final class g0_2 {
    private g0_2() {
    }

    public static int d(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static long h(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
