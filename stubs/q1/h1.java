// Stand-in for foundation text's TextFieldDelegateKt under its short name: b(style, density,
// fontFamilyResolver) is computeSizeForDefaultText with its default text and one line (R8 dropped
// the defaults; its synthetic $default form, by reflection), the packed IntSize.
package q1;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class h1 {
    private h1() {
    }

    public static long b(TextStyle style, Density density, FontFamily.Resolver fontFamilyResolver) {
        try {
            return (long) TextFieldDelegateKt.class.getMethod("computeSizeForDefaultText$default", TextStyle.class, Density.class,
                    FontFamily.Resolver.class, String.class, int.class, int.class, Object.class)
                    .invoke(null, style, density, fontFamilyResolver, null, 0, 24, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
