// Another name of n3.j_2, ComposeUiNode.Companion's node constructor and setters
// (build/aliases/compose-readable.txt). This declaration never runs.
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each field is null, unlike ComposeUiNode.Companion, whose constructor and setters are real
 * functions.
 */
public final class ComposeNodeKeys {
    public static final Function0 nodeFactory = null;
    public static final Function0 CONSTRUCTOR = null;
    public static final Function2 setModifier = null;
    public static final Function2 SET_MODIFIER = null;
    public static final Function2 setLocalMap = null;
    public static final Function2 SET_LOCAL_MAP = null;
    public static final Function2 setMeasurePolicy = null;
    public static final Function2 SET_MEASURE_POLICY = null;
    public static final Function2 setKeyHash = null;
    public static final Function2 SET_KEY_HASH = null;

    private ComposeNodeKeys() {
    }
}
