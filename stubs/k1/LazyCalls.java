// The members of androidx.compose.foundation.lazy.LazyListScope that the code reaches under k1.g_2 in
// another form, and LazyListState's under k1.u_2 and its companion (see build/aliases/compose-ui.txt).
package k1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class LazyCalls {
    private LazyCalls() {
    }

    /** item(key, content) as its $default form: mask bit 1 leaves the key null */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** the companion the LazyListState calls go through: never built (LazyListState has none) */
    public static u_2.Companion companion() {
        return null;
    }

    /** scrollToItem(index) as its $default form (offset 0) */
    public static Object scrollTo(u_2.Companion companion, u_2 list, int index, Continuation<? super Unit> continuation) {
        return ((LazyListState) (Object) list).scrollToItem(index, 0, continuation);
    }

    /** animateScrollToItem(index) as its $default form (offset 0) */
    public static Object animateTo(u_2.Companion companion, u_2 list, int index, Continuation<? super Unit> continuation) {
        return ((LazyListState) (Object) list).animateScrollToItem(index, 0, continuation);
    }
}
