// Another name of y1.t6_2 (material3 Text as lowered code calls it), the name DispatchingLambda
// calls (build/aliases/compose-readable.txt). This declaration never runs.
package components;

import androidx.compose.runtime.Composer;

public final class AppText {
    private AppText() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
    }
}
