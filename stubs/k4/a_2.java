// Alias of androidx.compose.ui.unit.Constraints (build/aliases/compose-ui.txt): a is its packed
// value, new a_2(long) boxes it; h maxWidth, g maxHeight, b equals of two packed values. The
// members go through k4.UnitCalls. This declaration never runs.
package k4;

public final class a_2 {
    public final long a;

    public a_2(long value) {
        a = value;
    }

    public static boolean b(long first, long second) {
        return false;
    }

    public static int g(long constraints) {
        return 0;
    }

    public static int h(long constraints) {
        return 0;
    }
}
