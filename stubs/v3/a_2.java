// Alias of Compose UI's AccessibilityAction (build/aliases/compose-callbacks.txt): (label, action).
// Never runs.
package v3;

import kotlin.Function;

public final class a_2 {
    public a_2(String label, Function<Boolean> action) {
    }
}
