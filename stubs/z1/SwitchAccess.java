// Alias of material3's Listener$switchAccessListener$1 (build/aliases/compose-callbacks.txt): a its
// enabled state (private there, through z1.ListenerCalls). Never runs.
package z1;

import androidx.compose.runtime.MutableState;

public abstract class SwitchAccess {
    public MutableState<Object> a;

    private SwitchAccess() {
    }
}
