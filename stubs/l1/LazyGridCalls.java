// The LazyGridScope call of l1.LazyGridScope (see build/aliases/compose-layout.txt): items with its
// content as the composable lambda the lowered code builds, handing on to the library's own scope
// (no span; a missing contentType is the library's default, none).
package l1;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyGridCalls {
    private static final Function1 NO_CONTENT_TYPE = index -> null;

    private LazyGridCalls() {
    }

    public static void items(LazyGridScope scope, int count, Object key, Object contentType, Object itemContent) {
        scope.items(count, (Function1) key, null, contentType == null ? NO_CONTENT_TYPE : (Function1) contentType,
                (Function4) itemContent);
    }
}
