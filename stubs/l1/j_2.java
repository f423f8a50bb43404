// Alias of androidx.compose.foundation.lazy.grid.LazyGridItemScope (build/aliases/compose-ui.txt):
// the scope a lazy grid hands each item's content.
package l1;

public interface j_2 extends androidx.compose.foundation.lazy.grid.LazyGridItemScope {
}
