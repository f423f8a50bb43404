// Alias of Compose UI's AccessibilityAction (build/aliases/compose-callbacks.txt): (label, action); the
// action is any function (AccessibilityAction<T : Function<Boolean>>, erased to Function).
// Never runs.
package v3;

import kotlin.Function;

public final class a_2 {
    public a_2(String label, Function<?> action) {
    }
}
