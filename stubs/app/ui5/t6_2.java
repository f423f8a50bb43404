// Stand-in for androidx.compose.material3.TextKt under the renamed-package mirror of y1: b is Text as
// y1.t6_2 takes it; a is ProvideTextStyle(value, content).
package app.ui5;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class t6_2 {
    private t6_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        y1.t6_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void b(String text, Object modifier, androidx.compose.ui.graphics.Color color, long fontSize,
            Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        y1.t6_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** ProvideTextStyle(value, content) */
    public static void a(Object value, Object content, Composer composer, int changed) {
        // Unlike material3's ProvideTextStyle, which is typed, this takes Object and casts, so a
        // value that is not a TextStyle, or content that is not a Function2, fails here with
        // ClassCastException.
        TextKt.ProvideTextStyle((TextStyle) value, (Function2) content, composer, changed);
    }
}
