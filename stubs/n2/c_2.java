// A static composition local (staticCompositionLocalOf { null }) in the app's R8 copy of the
// composition-local machinery (ValueStateFactory), whose default DefaultProvider's last id is.
package n2;

import app.callbacks.ValueStateFactory;

public final class c_2 {
    private c_2() {
    }

    public static final ValueStateFactory a = new ValueStateFactory(() -> null);
}
