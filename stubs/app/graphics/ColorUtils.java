// Another name of v2.i0_2 and v2.ColorCalls: fromArgb(argb) is Color(argb) packed, withAlpha(colour,
// alpha) Color.copy(alpha) (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return 0L;
    }

    public static long withAlpha(long color, float alpha) {
        return 0L;
    }
}
