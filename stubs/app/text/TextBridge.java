// Compose text members the app.text aliases reach in another form (build/aliases/compose-text.txt):
// AndroidParagraphIntrinsics.resolvedTypefaces, private there (by reflection); typefaceSpan builds
// the TypefaceSpan that app.spans.FontSpan (kind 1) names.
package app.text;

import java.lang.reflect.Field;

/**
 * Builds a TypefaceSpan from the typeface alone, ignoring kind, and reads or writes
 * AndroidParagraphIntrinsics' private resolvedTypefaces by reflection, rethrowing reflective
 * failures as IllegalStateException.
 */
public final class TextBridge {
    private TextBridge() {
    }

    public static androidx.compose.ui.text.android.style.TypefaceSpan typefaceSpan(android.graphics.Typeface typeface, int kind) {
        return new androidx.compose.ui.text.android.style.TypefaceSpan(typeface);
    }

    private static Field resolvedTypefacesField() throws ReflectiveOperationException {
        Field f = Class.forName("androidx.compose.ui.text.platform.AndroidParagraphIntrinsics").getDeclaredField("resolvedTypefaces");
        f.setAccessible(true);
        return f;
    }

    public static app.typeface.ErrorLifter resolvedTypefaces(TextParagraph paragraph) {
        try {
            return (app.typeface.ErrorLifter) resolvedTypefacesField().get(paragraph);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setResolvedTypefaces(TextParagraph paragraph, app.typeface.ErrorLifter typefaces) {
        try {
            resolvedTypefacesField().set(paragraph, typefaces);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
