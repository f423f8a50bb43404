// The LazyListScope calls of app.ui4.LazyListScope (see build/aliases/compose-readable.txt): item and
// items with their content as the composable lambda the lowered code builds, handing on to the
// library's own scope (a missing contentType is the library's default, none).
package app.ui4;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyListCalls {
    private static final Function1 NO_CONTENT_TYPE = index -> null;

    private LazyListCalls() {
    }

    public static void item(LazyListScope scope, Object content) {
        scope.item(null, null, (Function3) content);
    }

    public static void item(LazyListScope scope, Object key, Object content) {
        scope.item(key, null, (Function3) content);
    }

    public static void items(LazyListScope scope, int count, Object key, Object contentType, Object itemContent) {
        scope.items(count, (Function1) key, contentType == null ? NO_CONTENT_TYPE : (Function1) contentType,
                (Function4) itemContent);
    }
}
