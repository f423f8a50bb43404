// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion under its short name: a the
// default family, c the monospace one.
package c4;

import androidx.compose.ui.text.font.FontFamily;

public final class r_2 {
    private r_2() {
    }

    public static final FontFamily a = FontFamily.Companion.getDefault();
    public static final FontFamily c = FontFamily.Companion.getMonospace();
}
