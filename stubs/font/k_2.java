// Alias of androidx.compose.ui.text.font.FontWeight under the renamed package (see c4.k_2): the
// constants read through c4.FontWeights (build/aliases/compose-readable.txt). This declaration never
// runs.
package font;

public final class k_2 {
    /** Normal */
    public static final c4.k_2 X = null;
    /** Medium */
    public static final c4.k_2 Y = null;
    /** SemiBold */
    public static final c4.k_2 Z = null;
    /** Bold */
    public static final c4.k_2 N0 = null;

    private k_2() {
    }
}
