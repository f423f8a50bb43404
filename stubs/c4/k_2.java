// Alias of androidx.compose.ui.text.font.FontWeight (build/aliases/compose-ui.txt): e is its weight;
// the constants are read through c4.FontWeights. This declaration never runs.
package c4;

public final class k_2 {
    /** Normal */
    public static final k_2 X = null;
    /** Medium */
    public static final k_2 Y = null;
    /** SemiBold */
    public static final k_2 Z = null;
    /** Bold */
    public static final k_2 N0 = null;

    public final int e;

    public k_2(int weight) {
        e = weight;
    }
}
