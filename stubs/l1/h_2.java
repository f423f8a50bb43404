// Alias of androidx.compose.foundation.lazy.grid.LazyGridScope (build/aliases/compose-ui.txt): f is
// items(count, key, contentType, itemContent) with no span, through l1.GridCalls.items. This
// declaration never runs.
package l1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("rawtypes")
public interface h_2 extends androidx.compose.foundation.lazy.grid.LazyGridScope {
    /** items(count, key, contentType, itemContent) */
    void f(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
