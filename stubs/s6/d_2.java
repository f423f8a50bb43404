// Stand-in for an R8 outline class under its short name, each member the library calls it replaced:
// d(x, y) is PathBuilder().moveTo(x, y), k(changed, content, composer, true) invokes a node's content
// then ends the node (Composer.endNode), c(s, h, m) is a data class's hash step of a nullable field.
package s6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** PathBuilder().moveTo(x, y) */
    public static b3.g_2 d(float x, float y) {
        return (b3.g_2) (Object) new PathBuilder().moveTo(x, y);
    }

    /** content(composer, changed), then end(isNode) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void k(int changed, Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** (hash + hashCode(value)) * multiplier, null hashing to 0 */
    public static int c(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
