// Another name of n3.j_2, ComposeUiNode.Companion's node constructor and setters, in the names
// DispatchingLambda reads (build/aliases/compose-readable.txt). This declaration never runs.
package nodes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeSetters {
    public static final Function0 create = null;
    public static final Function2 setModifier = null;
    public static final Function2 setLocals = null;
    public static final Function2 setMeasurePolicy = null;
    public static final Function2 setKeyHash = null;

    private NodeSetters() {
    }
}
