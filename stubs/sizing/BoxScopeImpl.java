// Alias of foundation-layout's RowScope under a readable name: instance is RowScopeInstance (through
// sizing.SizingCalls.rowScope), weight(modifier, weight, fill) the scope's own
// (build/aliases/compose-readable.txt). This declaration never runs.
package sizing;

import androidx.compose.ui.Modifier;

public final class BoxScopeImpl {
    public static final BoxScopeImpl instance = null;

    public o2.r_2 weight(Modifier modifier, float weight, boolean fill) {
        return null;
    }

    private BoxScopeImpl() {
    }
}
