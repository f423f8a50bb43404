// Alias of androidx.compose.ui.unit.TextUnit (build/aliases/compose-ui.txt): a its packed value,
// new o(long) boxes it, c the Unspecified constant, a(x, y) equals, c(x) the value, b(x) the type
// (packed); all through k4.UnitCalls. This declaration never runs.
package k4;

public final class o {
    public static long c;

    public final long a;

    public o(long value) {
        a = value;
    }

    public static boolean a(long first, long second) {
        return false;
    }

    public static long b(long unit) {
        return 0;
    }

    public static float c(long unit) {
        return 0;
    }
}
