// Another name of n3.j_2, ComposeUiNode.Companion's node constructor and setters, in the constant
// names WalletContentLambda reads (build/aliases/compose-readable.txt). This declaration never runs.
package app.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeSetters {
    public static final Function0 CONSTRUCTOR = null;
    public static final Function2 SET_MODIFIER = null;
    public static final Function2 SET_LOCAL_MAP = null;
    public static final Function2 SET_MEASURE_POLICY = null;
    public static final Function2 SET_KEY_HASH = null;

    private NodeSetters() {
    }
}
