// Alias of androidx.compose.ui.text.TextRange (build/aliases/compose-ui.txt): a is its packed
// value, new m0_2(packed) boxes it; b collapsed, c length, d max, e min of a packed range; all
// through y3.TextCalls. This declaration never runs.
package y3;

public final class m0_2 {
    public final long a;

    public m0_2(long packed) {
        a = packed;
    }

    public static boolean b(long range) {
        return false;
    }

    public static int c(long range) {
        return 0;
    }

    public static int d(long range) {
        return 0;
    }

    public static int e(long range) {
        return 0;
    }
}
