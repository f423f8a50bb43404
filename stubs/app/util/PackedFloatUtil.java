// Another name of the app's app.util.FloatPackUtil (build/aliases/app.txt): pack is packFloats, two
// floats in one long (a velocity or offset). Never runs.
package app.util;

public final class PackedFloatUtil {
    public static long pack(float x, float y) {
        return 0L;
    }
}
