// An R8 outline under its short name: f is the cast of material3's switch-access listener to the
// platform's AccessibilityServicesStateChangeListener (API 33).
package t8;

import android.view.accessibility.AccessibilityManager;

public final class l_2 {
    private l_2() {
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener f(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
