// Alias of androidx.compose.foundation.lazy.LazyListState (build/aliases/compose-ui.txt): j(state,
// index) scrolls to the item without animation (through k1.LazyCalls). Never runs.
package k1;

public final class u_2 {
    public static void j(u_2 state, int index) {
    }
}
