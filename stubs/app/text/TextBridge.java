// Compose text members the app.text aliases reach in another form (build/aliases/compose-text.txt):
// AndroidParagraphIntrinsics.resolvedTypefaces, private there (by reflection).
package app.text;

import java.lang.reflect.Field;

public final class TextBridge {
    private TextBridge() {
    }

    private static Field resolvedTypefacesField() throws ReflectiveOperationException {
        Field f = Class.forName("androidx.compose.ui.text.platform.AndroidParagraphIntrinsics").getDeclaredField("resolvedTypefaces");
        f.setAccessible(true);
        return f;
    }

    public static Object resolvedTypefaces(TextParagraph paragraph) {
        try {
            return resolvedTypefacesField().get(paragraph);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setResolvedTypefaces(TextParagraph paragraph, Object typefaces) {
        try {
            resolvedTypefacesField().set(paragraph, typefaces);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
