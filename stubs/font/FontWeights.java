// Another name of c4.FontWeights, the FontWeight constants (build/aliases/compose-readable.txt).
// This declaration never runs.
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static FontWeight SemiBold;
    public static FontWeight Bold;

    private FontWeights() {
    }
}
