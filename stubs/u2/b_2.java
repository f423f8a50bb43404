// Alias of androidx.compose.ui.geometry.Offset, boxed (build/aliases/compose-ui.txt): a its packed
// value, new b_2(packed) boxes it, c(x, y) compares two packed offsets (through j4.StyleCalls).
// This declaration never runs.
package u2;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        a = packed;
    }

    public static boolean c(long first, long second) {
        return false;
    }
}
