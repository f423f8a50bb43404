// Alias of androidx.compose.ui.text.font.FontWeight (build/aliases/compose-ui.txt): e is its weight;
// the constants, typed as the library's FontWeight so that readable code can hand them to Compose,
// are read through c4.FontWeights. This declaration never runs.
package c4;

public final class k_2 {
    /** Normal */
    public static final androidx.compose.ui.text.font.FontWeight X = null;
    /** Medium */
    public static final androidx.compose.ui.text.font.FontWeight Y = null;
    /** SemiBold */
    public static final androidx.compose.ui.text.font.FontWeight Z = null;
    /** Bold */
    public static final androidx.compose.ui.text.font.FontWeight N0 = null;

    public final int e;

    public k_2(int weight) {
        e = weight;
    }
}
