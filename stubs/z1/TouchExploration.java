// Alias of material3's Listener$touchExplorationListener$1 (build/aliases/compose-callbacks.txt):
// a its enabled state (private there, through z1.ListenerCalls). Never runs.
package z1;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public abstract class TouchExploration implements AccessibilityManager.TouchExplorationStateChangeListener {
    public MutableState<Object> a;

    private TouchExploration() {
    }
}
