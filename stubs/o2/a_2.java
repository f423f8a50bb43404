// Stand-in for androidx.compose.ui.ComposedModifierKt under its short name: c(composer, modifier)
// is materializeModifier, which resolves composed modifiers before they are set on a node;
// a(modifier, factory) is Modifier.composed with no inspector info.
package o2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static r_2 c(Composer composer, Modifier modifier) {
        return (r_2) ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static r_2 a(Modifier modifier, Function3 factory) {
        return (r_2) ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
