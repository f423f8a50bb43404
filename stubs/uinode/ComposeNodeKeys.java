// Another name of n3.j_2, ComposeUiNode.Companion's node constructor and setters
// (build/aliases/compose-readable.txt). This declaration never runs.
package uinode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeKeys {
    public static final Function0 Constructor = null;
    public static final Function2 SetModifier = null;
    public static final Function2 SetCompositionLocalMap = null;
    public static final Function2 SetMeasurePolicy = null;
    public static final Function2 SetCompositeKeyHash = null;

    private ComposeNodeKeys() {
    }
}
