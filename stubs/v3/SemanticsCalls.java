// Calls into Compose UI's semantics for the aliases v3.i_2, s_2, u_2 and SemanticsKey (keys that are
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

    public static SemanticsPropertyKey<?> text() {
        return SemanticsProperties.INSTANCE.getText();
    }

    public static SemanticsPropertyKey<?> textSubstitution() {
        return SemanticsProperties.INSTANCE.getTextSubstitution();
    }

    public static SemanticsPropertyKey<?> showingTextSubstitution() {
        return SemanticsProperties.INSTANCE.getIsShowingTextSubstitution();
    }

    public static SemanticsPropertyKey<?> setTextSubstitution() {
        return SemanticsActions.INSTANCE.getSetTextSubstitution();
    }

    public static SemanticsPropertyKey<?> showTextSubstitution() {
        return SemanticsActions.INSTANCE.getShowTextSubstitution();
    }

    public static SemanticsPropertyKey<?> clearTextSubstitution() {
        return SemanticsActions.INSTANCE.getClearTextSubstitution();
    }

    @SuppressWarnings("unchecked")
    public static void textLayoutResult(SemanticsPropertyReceiver receiver, kotlin.jvm.functions.Function1<?, ?> action) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.getTextLayoutResult(receiver, null,
                (kotlin.jvm.functions.Function1<? super java.util.List<androidx.compose.ui.text.TextLayoutResult>, Boolean>) action);
    }
}
