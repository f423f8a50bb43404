// Stand-in for androidx.compose.material3.SnackbarKt under the renamed-package mirror of y1: a is
// Snackbar(modifier, action, ..., content) as R8 specialized it for its one call (no default mask:
// dismissAction and the colors at their defaults; actionOnNewLine and shape dropped, always their
// defaults).
package app.ui5;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

import y1.Calls;

public final class l5_2 {
    private static final MethodHandle SNACKBAR = Calls.find("androidx.compose.material3.SnackbarKt", "Snackbar-eQBnUkQ", 13);

    private l5_2() {
    }

    /** Snackbar(modifier, action, dismissAction, containerColor, contentColor, actionContentColor, dismissActionContentColor, content) */
    public static void a(Object modifier, Object action, Object dismissAction, long containerColor, long contentColor,
            long actionContentColor, long dismissActionContentColor, Object content, Composer composer, int changed) {
        Calls.call(SNACKBAR, modifier, action, dismissAction, false, null, containerColor, contentColor, actionContentColor,
                dismissActionContentColor, content, composer, changed, 0b111111100);
    }
}
