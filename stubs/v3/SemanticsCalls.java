// Calls into Compose UI's semantics for the aliases v3.i_2, s_2 and SemanticsKey (keys that are
// getters of the objects there, and the key's setter without its KProperty).
package v3;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsCalls {
    private SemanticsCalls() {
    }

    public static SemanticsPropertyKey<?> onClick() {
        return SemanticsActions.INSTANCE.getOnClick();
    }

    public static SemanticsPropertyKey<?> traversalIndex() {
        return SemanticsProperties.INSTANCE.getTraversalIndex();
    }

    @SuppressWarnings("unchecked")
    public static void setValue(SemanticsPropertyKey<?> key, SemanticsPropertyReceiver receiver, Object value) {
        receiver.set((SemanticsPropertyKey<Object>) key, value);
    }
}
