// The members of androidx.compose.foundation.layout's ColumnScope that the code reaches under j1.v_2
// in another form (see build/aliases/compose-ui.txt).
package j1;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class LayoutCalls {
    private LayoutCalls() {
    }

    public static ColumnScope columnScope() {
        return ColumnScopeInstance.INSTANCE;
    }

    /** weight(1f): what is left of the column */
    public static Modifier weight(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
