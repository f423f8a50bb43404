// Stand-in for material3's Listener.Api33Impl under its R8 name (package-private there): a adds an
// accessibility services listener to the manager, as the library's does.
package z1;

import android.view.accessibility.AccessibilityManager;

public final class v_2 {
    private v_2() {
    }

    public static void a(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.addAccessibilityServicesStateChangeListener(listener);
    }
}
