// Another name of y1.t6_2, material3 Text as lowered code calls it (build/aliases/material-nav.txt).
package material;

import androidx.compose.runtime.Composer;

public final class Texts {
    private Texts() {
    }

    /**
     * Both overloads are empty, so nothing is drawn, unlike material3's Text, which shows the
     * string.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
    }

    public static void text(String text, Object modifier, androidx.compose.ui.graphics.Color color, long fontSize,
            Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
    }
}
