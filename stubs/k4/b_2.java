// Alias of androidx.compose.ui.unit.ConstraintsKt (build/aliases/compose-ui.txt): b(first, second,
// mask) is Constraints(...) in R8's $default form, d(constraints, size) is constrain; both through
// k4.UnitCalls, on packed longs. This declaration never runs.
package k4;

public final class b_2 {
    public static long b(int first, int second, int mask) {
        return 0;
    }

    public static long d(long constraints, long size) {
        return 0;
    }
}
