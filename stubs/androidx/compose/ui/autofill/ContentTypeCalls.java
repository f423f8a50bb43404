// AndroidContentType's constructor and hints for app.autofill.d_2 (its other name): the library
// class is package-private, so the calls go through this class in its package.
package androidx.compose.ui.autofill;

import java.util.Set;

public final class ContentTypeCalls {
    private ContentTypeCalls() {
    }

    @SuppressWarnings("unchecked")
    public static AndroidContentType create(Set<?> hints) {
        return new AndroidContentType((Set<String>) hints);
    }

    public static Set<String> hints(AndroidContentType type) {
        return type.getAndroidAutofillHints();
    }
}
