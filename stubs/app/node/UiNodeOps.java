// Another name of n3.j_2, ComposeUiNode.Companion's node constructor and setters
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class UiNodeOps {
    public static final Function0 nodeFactory = null;
    public static final Function2 setModifier = null;
    public static final Function2 setLocalMap = null;
    public static final Function2 setMeasurePolicy = null;
    public static final Function2 setKeyHash = null;

    private UiNodeOps() {
    }
}
