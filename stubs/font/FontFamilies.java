// Another name of c4.r_2, the FontFamily constants (monospace, Monospace, hex: its c;
// build/aliases/compose-readable.txt). This declaration never runs.
package font;

import androidx.compose.ui.text.font.FontFamily;

public final class FontFamilies {
    public static final FontFamily monospace = null;
    public static final FontFamily Monospace = null;
    public static final FontFamily hex = null;

    private FontFamilies() {
    }
}
