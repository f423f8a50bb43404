// Another name of n3.j_2, ComposeUiNode.Companion's constructor and setters
// (build/aliases/compose-ui.txt). Never runs.
package n3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class UiNodeSetters {
    /**
     * Null in this stub; ComposeUiNode.Companion returns real functions.
     */
    public static final Function0 nodeFactory = null;
    public static final Function2 setModifier = null;
    public static final Function2 setResolvedCompositionLocals = null;
    public static final Function2 setMeasurePolicy = null;
    public static final Function2 setCompositeKeyHash = null;

    private UiNodeSetters() {
    }
}
