// Alias of androidx.compose.ui.graphics.Color (build/aliases/compose-ui.txt): a boxed colour where
// the code keeps one (a is its packed value); its constants and copy(alpha) are the packed longs the
// lowered code passes, read and called through v2.ColorCalls. This declaration never runs.
package v2;

public final class s_2 {
    /** Black */
    public static long b;
    /** DarkGray */
    public static long c;
    /** White */
    public static long d;
    /** Transparent */
    public static long g;
    /** Unspecified */
    public static long h;

    public final long a;

    public s_2(long value) {
        a = value;
    }

    /** copy(alpha) */
    public static long b(long color, float alpha) {
        return color;
    }
}
