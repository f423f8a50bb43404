// Alias of androidx.compose.foundation.layout.ColumnScope under the renamed package (see j1.v_2):
// a(modifier) is weight(1f) through j1.LayoutCalls. This declaration never runs.
package sizing;

public interface v_2 extends j1.v_2 {
    /** ColumnScopeInstance.weight(modifier, 1f) */
    static o2.r_2 a(androidx.compose.ui.Modifier modifier) {
        return null;
    }
}
