// Alias of androidx.compose.foundation.layout.ColumnScope (build/aliases/compose-ui.txt): the scope
// a column hands its content.
package j1;

public interface v_2 extends androidx.compose.foundation.layout.ColumnScope {
}
