// Alias of androidx.compose.foundation.lazy.LazyItemScope (build/aliases/compose-ui.txt): the scope
// a lazy list hands each item's content.
package k1;

public interface b_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
