// Compose's LocalSaveableStateRegistry (staticCompositionLocalOf { null }) in the app's R8 copy of
// the composition-local machinery (ValueStateFactory), whose default DefaultProvider id 27 is.
package l2;

import app.callbacks.ValueStateFactory;

public final class g_2 {
    private g_2() {
    }

    public static final ValueStateFactory a = new ValueStateFactory(() -> null);
}
