// Stand-in for two members R8 merged into fc.q_2: a is foundation's LazyColumn in R8's argument
// order (changed and default mask first; the nulls the callers pass are the defaulted state,
// arrangement, alignment and fling behaviour), handed on to the real composable with the caller's
// mask (the overscroll effect, after the caller's parameters, defaulted); b is the delete-contact icon (material-icons' PersonRemove).
package fc;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonRemoveKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, ..., content) */
    @SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
    public static void a(int changed, int mask, Function1 content, Composer composer, Object state,
            Object verticalArrangement, PaddingValues contentPadding, Object horizontalAlignment,
            Object flingBehavior, Modifier modifier, boolean reverseLayout) {
        // the current LazyColumn has an overscroll effect before the content: it takes its default,
        // and the content's changed bits move up one parameter
        int current = (changed & 0x1FFFFFF) | ((changed >>> 25 & 7) << 28);
        LazyDslKt.LazyColumn(modifier, (LazyListState) state, contentPadding, reverseLayout,
                (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment,
                (FlingBehavior) flingBehavior, true, null, content, composer, current, mask | 0x100);
    }

    public static b3.f_2 b() {
        return (b3.f_2) (Object) PersonRemoveKt.getPersonRemove(Icons.Filled.INSTANCE);
    }
}
