// Stand-in for material3's internal accessibility Listener under its R8 name (package-private
// there: aliased to the listener interface it implements, build/aliases/compose-callbacks.txt; its
// members reached by reflection in z1.ListenerCalls): e its accessibilityEnabled state, s the
// touch-exploration listener, X the switch-access listener, b(manager) whether switch access is on.
// Never runs.
package z1;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public abstract class y_2 implements AccessibilityManager.AccessibilityStateChangeListener {
    public MutableState<Object> e;
    public TouchExploration s;
    public SwitchAccess X;

    private y_2() {
    }

    public static boolean b(AccessibilityManager manager) {
        return false;
    }
}
