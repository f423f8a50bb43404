// Stand-in for androidx.compose.material3.TextKt under its short name: b is Text(String) as lowered
// code calls it, without the textDecoration and onTextLayout arguments (always their defaults
// there). It reaches material3's own Text with the caller's default mask, so unset arguments take
// material3's defaults.
package y1;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class t6_2 {
    private static final MethodHandle TEXT;

    static {
        try {
            Class<?> textKt = Class.forName("androidx.compose.material3.TextKt");
            MethodType type = MethodType.methodType(void.class, new Class<?>[] {
                String.class, androidx.compose.ui.Modifier.class, long.class, long.class,
                androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class,
                androidx.compose.ui.text.font.FontFamily.class, long.class,
                androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class,
                long.class, int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class,
                androidx.compose.ui.text.TextStyle.class, Composer.class, int.class, int.class, int.class});
            TEXT = MethodHandles.publicLookup().findStatic(textKt, "Text--4IGK_g", type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private t6_2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        try {
            TEXT.invoke(text, (androidx.compose.ui.Modifier) modifier, color, fontSize,
                (androidx.compose.ui.text.font.FontStyle) fontStyle, (androidx.compose.ui.text.font.FontWeight) fontWeight,
                (androidx.compose.ui.text.font.FontFamily) fontFamily, letterSpacing, null,
                (androidx.compose.ui.text.style.TextAlign) textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                null, (androidx.compose.ui.text.TextStyle) style, composer, changed, changed1,
                defaults | 1 << 8 | 1 << 15);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** b with a Compose Color (a Kotlin caller's colour), packed. */
    public static void b(String text, Object modifier, androidx.compose.ui.graphics.Color color, long fontSize,
            Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        b(text, modifier, ColorArgs.packed(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                defaults);
    }
}
