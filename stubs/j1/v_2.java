// Alias of androidx.compose.foundation.layout.ColumnScope (build/aliases/compose-ui.txt): the scope
// a column hands its content; a, read, is ColumnScopeInstance and a(modifier) its weight(1f), both
// through j1.LayoutCalls. This declaration never runs.
package j1;

public interface v_2 extends androidx.compose.foundation.layout.ColumnScope {
    /** ColumnScopeInstance */
    v_2 a = null;

    /** ColumnScopeInstance.weight(modifier, 1f) */
    static o2.r_2 a(androidx.compose.ui.Modifier modifier) {
        return null;
    }
}
