// Alias of Compose material-ripple's AndroidRippleIndicationInstance (build/aliases/compose-ui.txt) as
// t1.p kind 6 (its ripple-invalidation lambda) uses it: R0 its invalidate-tick state (private there,
// read through x1.RippleCalls). Never runs.
package x1;

import androidx.compose.runtime.MutableState;

public final class a_2 {
    public MutableState<Object> R0;

    private a_2() {
    }
}
