// Alias of androidx.compose.foundation.lazy.LazyListScope (build/aliases/compose-ui.txt): g is
// items(count, key, contentType, itemContent); f(scope, key, content, mask) is item's $default form
// (mask bit 2: no content type), through k1.LazyCalls.item. This declaration never runs.
package k1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("rawtypes")
public interface g_2 extends androidx.compose.foundation.lazy.LazyListScope {
    /** items */
    void g(int count, Function1 key, Function1 contentType, Function4 itemContent);

    /** item(key, content) */
    static void f(g_2 scope, Object key, Function3 content, int mask) {
    }
}
