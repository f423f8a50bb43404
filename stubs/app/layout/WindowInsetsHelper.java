// Alias of foundation-layout's WindowInsetsPaddingKt under a readable name:
// consumeWindowInsets(modifier, paddingValues) (build/aliases/compose-readable.txt). This declaration
// never runs.
package app.layout;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

public final class WindowInsetsHelper {
    public static Modifier consumeWindowInsets(Modifier modifier, PaddingValues paddingValues) {
        return null;
    }

    private WindowInsetsHelper() {
    }
}
