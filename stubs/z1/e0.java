// Alias of foundation-layout's MutableWindowInsets (build/aliases/compose-callbacks.txt): a its
// insets state (private there, through z1.ListenerCalls.insetsState). Never runs.
package z1;

import androidx.compose.runtime.MutableState;

public final class e0 {
    public MutableState<Object> a;

    private e0() {
    }
}
