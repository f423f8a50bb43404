// Alias of androidx.compose.foundation.layout.RowScope (build/aliases/compose-ui.txt): the scope a
// row (or a top bar's actions) hands its content.
package j1;

public interface l1_2 extends androidx.compose.foundation.layout.RowScope {
}
