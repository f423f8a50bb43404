// Another name of j1.m1_2, RowScopeInstance (INSTANCE: its a; build/aliases/compose-readable.txt).
// This declaration never runs.
package layout;

import androidx.compose.foundation.layout.RowScope;

public final class RowScopeInstance {
    public static final RowScope INSTANCE = null;

    private RowScopeInstance() {
    }
}
