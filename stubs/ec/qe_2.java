// Stand-in for kotlin.ranges.RangesKt under a short name: b(value, min, max) is coerceIn (ZoomPanHandler
// keeps the zoom scale between 1 and 5), handing on to the stdlib's own.
package ec;

import kotlin.ranges.RangesKt;

public final class qe_2 {
    private qe_2() {
    }

    public static float b(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
