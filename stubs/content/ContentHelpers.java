// Another name of s6.d_2, an R8 outline (invokeAndEnd: its k, a node's content then the end of the
// node or group; build/aliases/compose-readable.txt). This declaration never runs.
package content;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentHelpers {
    private ContentHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void invokeAndEnd(int changed, Function2 content, Composer composer, boolean isNode) {
    }
}
